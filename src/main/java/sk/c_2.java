package sk;

import android.os.Handler;

/**
 * A coroutine dispatcher over a Handler (d); FlowCallback removes a delayed block from it when
 * the waiting coroutine is cancelled.
 */
public class c_2 {
    public final Handler d;

    public c_2(Handler handler) {
        this.d = handler;
    }
}
