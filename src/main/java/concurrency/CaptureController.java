package concurrency;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/** Submits work that completes a future by itself: the future it attaches its completer to. */
public final class CaptureController {
    private CaptureController() {
    }

    public static ListenableFuture<Object> submit(CallbackToFutureAdapter.Resolver<Object> resolver) {
        return CallbackToFutureAdapter.getFuture(resolver);
    }
}
