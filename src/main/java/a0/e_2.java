package a0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A chain of futures; c is the completer of its future once one was attached. */
public final class e_2 {
    public CallbackToFutureAdapter.Completer c;
}
