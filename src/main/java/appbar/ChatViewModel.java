package appbar;

import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.z0_2;

/** Kind 7: tells a session config's error listener that its surface closed (error 0: the session needs a reset). */
public final class ChatViewModel implements Runnable {
    private final z0_2 errorListener;
    private final int kind;
    private final c1_2 sessionConfig;

    public ChatViewModel(z0_2 errorListener, int kind, c1_2 sessionConfig) {
        this.errorListener = errorListener;
        this.kind = kind;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public void run() {
        errorListener.onError(sessionConfig, 0);
    }
}
