/*
 * Defers one ad-load call so that something else can run it later. The kind chosen at construction
 * picks the banner, interstitial or rewarded loader, and the stored request object is passed to
 * that loader unchanged.
 */
package app.ads.loader;

import com.ironsource.bi_2;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoadTask implements Runnable {

    public final int kind;
    public final bi_2 request;

    public AdLoadTask(bi_2 request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        bi_2 request = this.request;
        switch (kind) {
            case 0:
                BannerAdLoader.b(request);
                break;
            case 1:
                InterstitialAdLoader.b(request);
                break;
            // Any kind other than 0 or 1, including negative values, falls through to the rewarded
            // loader.
            default:
                RewardedAdLoader.b(request);
                break;
        }
    }
}
