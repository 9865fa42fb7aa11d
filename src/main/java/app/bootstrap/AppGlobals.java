package app.bootstrap;

import android.app.Application;

import androidx.lifecycle.f0_2;

import com.google.android.gms.internal.measurement.m3_2;

import app.tablayout.TabInitializers;
import coroutine.AppDispatchers;
import holder.FollowApiHolder;
import holder.HolderFactory;
import scope.Scope;
import util.AppUtils;

public abstract class AppGlobals {
    /**
     * Must be assigned at startup. DiamondCostConfigLoader reads it without a null check.
     */
    public static Application application;

    public static boolean debugMode;
    public static String appTag = "";
    public static final f0_2 lifecycleLiveEvent = new f0_2();

    public static final FollowApiHolder ioDispatcher = HolderFactory.create(TabInitializers.FOLLOW_API);

    /**
     * Created once when the class loads and shared by every caller. Work runs on
     * AppDispatchers.worker.
     */
    public static final Scope appScope = AppUtils.createScope(m3_2.a().plus(AppDispatchers.worker));
}
