/*
 * Defers one of two static LevelPlayNativeAd calls so it can be posted and run later, passing the
 * ad and AdInfo captured at construction.
 */
package app.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {

    public final int kind;
    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    public NativeAdTask(LevelPlayNativeAd ad, AdInfo info, int kind) {
        this.kind = kind;
        this.ad = ad;
        this.info = info;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        AdInfo info = this.info;
        LevelPlayNativeAd ad = this.ad;
        switch (kind) {
            case 0:
                LevelPlayNativeAd.c(ad,info);
                break;
            // Only kind 0 selects c; every other value, including negative ones, selects e.
            default:
                LevelPlayNativeAd.e(ad,info);
                break;
        }
    }
}
