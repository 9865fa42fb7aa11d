package com.talralor.haiv2;

import android.app.Application;
import android.content.Intent;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.r_2;
import com.igexin.sdk.PushManager;
import com.ironsource.mediationsdk.IronSource;
import com.mob.MobSDK;
import com.talralor.haiv2.push.HaiPushIntentService;

import ads.AdHolder;
import ads.AdInitListener;
import ads.AppLovinRewardedListener;
import app.bootstrap.AppGlobals;
import app.bootstrap.RemoteConfigListener;
import app.core.SessionRefreshTask;
import app.dispatch.TraceHandler;
import remote.AppRemoteConfig;
import tracker.ActivityTracker;

/**
 * The application: sets the globals before any store reads them, starts Firebase, the session and
 * the SDKs the code uses (ads, remote config, push, share, analytics, uploads).
 */
public class HaiApplication extends Application {

    /** The running application, the context of uploads and cache files. */
    public static HaiApplication instance;

    // The code names no keys for these SDKs; like its ad unit ids, they are placeholders.
    private static final String IRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    private static final String MAX_REWARDED_AD_UNIT_ID = "YOUR_MAX_REWARDED_AD_UNIT_ID";
    private static final String APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // PrefsStore and SecureStore open their files from AppGlobals.application when their
        // classes load, so the globals come first.
        AppGlobals.application = this;
        AppGlobals.context = this;
        AppGlobals.appContext = this;
        AppGlobals.debugMode = BuildConfig.DEBUG;
        // Firebase (crash reports, remote config, analytics) from its settings in the resources.
        FirebaseApp.initializeApp(this);

        // The session: its tokens load now, and with none kept the device logs in anonymously.
        // Each time the app comes to the foreground SessionRefreshTask refreshes the token (after
        // 24 hours) and the balance.
        ActivityTracker.instance.listeners.add(new SessionRefreshTask());
        registerActivityLifecycleCallbacks(ActivityTracker.instance);

        // Ads: AdMob (its completion fetches the quota and preloads) once the session has its
        // token, for the quota is the user's; LevelPlay and MAX rewarded.
        r_2.n(() -> MobileAds.initialize(this, new AdInitListener()));
        IronSource.setLevelPlayRewardedVideoListener(AdHolder.adStore);
        IronSource.init(this, IRONSOURCE_APP_KEY);
        MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(MAX_REWARDED_AD_UNIT_ID, this);
        rewardedAd.setListener(AppLovinRewardedListener.INSTANCE);
        AppLovinRewardedListener.INSTANCE.setRewardedAd(rewardedAd);
        rewardedAd.loadAd();

        AppRemoteConfig.instance.addOnConfigUpdateListener(new RemoteConfigListener());

        // Push: the intent service gets the client id (AppGlobals.appTag) and the messages; the
        // SDK's own log goes to TraceHandler's logger.
        PushManager.getInstance().setDebugLogger(this, new TraceHandler(null, 0));
        PushManager.getInstance().registerPushIntentService(this, HaiPushIntentService.class);
        PushManager.getInstance().initialize(this);

        MobSDK.init(this);

        AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, null, this);
        AppsFlyerLib.getInstance().start(this);

        // The S3 transfers pause and resume with the network through this service.
        startService(new Intent(this, TransferService.class));
    }
}
