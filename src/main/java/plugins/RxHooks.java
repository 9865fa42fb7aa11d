package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * The global hooks of the Rx operators: an error that can no longer reach its observer goes to
 * RxJava's error handler.
 */
public final class RxHooks {

    private RxHooks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
