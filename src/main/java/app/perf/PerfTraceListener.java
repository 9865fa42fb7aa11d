package app.perf;

import app.media.PerfLogger;
import app.state.AppStateListener;

/**
 * 应用前后台状态监听
 *
 * @see app.state.AppStateTracker
 */
public final class PerfTraceListener implements AppStateListener {

    /**
     * 日志单例
     */
    public static final PerfLogger logger = PerfLogger.getInstance();
}
