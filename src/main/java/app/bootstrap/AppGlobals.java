package app.bootstrap;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.m3_2;

import app.follow.FollowApi;
import kotlin.Lazy;
import kotlin.LazyKt;
import network.ApiFactory;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class AppGlobals {
    /**
     * Must be assigned at startup. DiamondCostConfigLoader reads it without a null check.
     */
    public static Application application;

    /** The application context, set with application. */
    public static Context context;
    public static Context appContext;

    /** The build variant; the User-Agent names this build "2.8.13-prod-61". */
    public static String buildVariant = "prod";

    /** The app-config service that DiamondBalanceSync reads at start. */
    public static final Lazy<BalanceApi> balanceApi = LazyKt.lazy(() -> ApiFactory.getInstance().create(BalanceApi.class));

    public static boolean debugMode;
    public static String appTag = "";
    public static final MutableLiveData lifecycleLiveEvent = new MutableLiveData();

    public static final Lazy<FollowApi> ioDispatcher = LazyKt.lazy(() -> ApiFactory.getInstance().create(FollowApi.class));

    /**
     * Created once when the class loads and shared by every caller. Work runs on
     * Dispatchers.IO.
     */
    public static final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(m3_2.a().plus(Dispatchers.getIO()));
}
