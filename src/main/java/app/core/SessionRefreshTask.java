/*
 * On each onShow, asks LoginApi for a token refresh when either check on r_2.p() passes and more
 * than a day has gone by since m3_2.f. After that it calls r_2.n() and refreshes diamonds.
 */
package app.core;

import com.google.android.gms.internal.measurement.m3_2;
import com.google.firebase.messaging.r_2;

import app.log.LifecycleCallbacks;
import ads.ResponseCallback;
import network.ApiFactory;
import login.LoginApi;
import app.diamond.DiamondManager;

/**
 * 会话刷新任务
 */
public final class SessionRefreshTask implements LifecycleCallbacks {

    @Override
    public final void onShow() {
        if (r_2.p().u() || r_2.p().d != null) {
            long now = System.currentTimeMillis();
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, or one day; the refresh is skipped until the
            // gap is strictly larger than that.
            if (now - m3_2.f > 1000 * 60 * 60 * 24) {
                ApiFactory.execute(((LoginApi) r_2.p().b).refreshToken()).subscribe(new ResponseCallback(5));
            }
        }
        // These two calls run whether or not the token refresh was sent.
        r_2.n();
        DiamondManager.refreshDiamond();
    }
}
