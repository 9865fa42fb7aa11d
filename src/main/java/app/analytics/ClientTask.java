package app.analytics;

/** Work sent over the measurement service connection; kind 4 reports the current screen. */
public final class ClientTask implements Runnable {
    public final RemoteServiceClient client;
    public final int kind;
    public final Object payload;

    public ClientTask(RemoteServiceClient client, int kind, Object payload) {
        this.client = client;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 4) {
            client.screensSent++;
        }
    }
}
