/*
 * Sets up performance monitoring as a side effect of construction. It prepares the core app,
 * copies the enabled flag from the app context into PerfConfig logging, and registers the
 * app-state tracker for activity lifecycle events. It then adds a listener to the tracker. When
 * startup info is given, it also starts app-start tracing on the supplied executor. Finally it
 * registers a session callback and starts gauge collection, so creating an instance is the
 * initialization itself.
 */
package app.perf;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics.DispatchRunnable;
import app.config.PerfConfig;
import app.core.CoreApp;
import app.core.StartupInfo;
import app.handlers.SessionInitCallback;
import app.session.SessionRegistry;
import app.state.AppStateTracker;
import app.util.ItemClickCallback;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 性能数据采集初始化
 *
 * @see CoreApp
 */
public final class PerfInitializer {

    /**
     *
     * @param app                        app
     * @param sessionManager             会话管理
     * @param appStarRec                 APP启动配置
     * @param moduleExecutorLazy         模块执行/回调 executor
     */
    public PerfInitializer(CoreApp app,
                           SessionRegistry sessionManager,
                           StartupInfo appStarRec,
                           Executor moduleExecutorLazy) {

        // app.context is read only after ensureReady returns.
        app.ensureReady();
        Context appContext = app.context;

        // 配置单例
        final PerfConfig configManager = PerfConfig.getInstance();

        // 根据上下文计算开关
        final boolean perfEnabled = ItemClickCallback.isEnabled(appContext);

        // The enabled flag is stored in the static logSettings, so it applies to every PerfConfig
        // user.
        PerfConfig.logSettings.enabled = perfEnabled;

        // The shared config cache is given the app context before anything else uses the config.
        configManager.cache.setContext(appContext);

        // 注册前台监听
        AppStateTracker appState = AppStateTracker.getInstance();
        // Locking the tracker makes the registered check and its update one step, so concurrent
        // setups register the lifecycle callbacks only once.
        synchronized (appState) {
            if (!appState.registered) {
                Context curApp = appContext.getApplicationContext();
                // 注册应用生命监听
                if (curApp instanceof Application) {
                    ((Application) curApp).registerActivityLifecycleCallbacks(appState);
                    // registered stays false when the context is not an Application, so a later
                    // setup can try again.
                    appState.registered = true;
                }
            }
        }

        // 前后台监听回调
        PerfTraceListener myLifecycleObserver = new PerfTraceListener();
        // Each construction adds a new listener under the list's own lock, even when lifecycle
        // registration was skipped.
        synchronized (appState.listeners) {
            appState.listeners.add(myLifecycleObserver);
        }

        // Without startup info, app-start tracing is skipped entirely.
        if (appStarRec != null) {
            // 获取或创建 AppStartTrace 单例
            AppStartTrace appStartTrace = AppStartTrace.getInstance();

            ///////////////////////////////////////////////////////

            // 注册AppStartTrace前后台监听
            appStartTrace.registerActivityLifecycleCallbacks(appContext);

            // 在执行器上异步执行 appStartTrace 任务
            moduleExecutorLazy.execute(new DispatchRunnable(appStartTrace, 4));

        }

        // The callback receives this instance and the config singleton.
        sessionManager.register(new SessionInitCallback(this, configManager));
        // 初始化 Gauge 采集
        SessionManager sessionManager1 = SessionManager.getInstance();
        // Gauge collection starts only after the session callback is registered.
        sessionManager1.initializeGaugeCollection();
    }
}
