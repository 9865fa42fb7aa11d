package receiver;

import android.os.IBinder;
import android.os.IInterface;

/** The caller's side of the on-device receiver service: transactions go to {@link #remote}. */
public final class ReceiverServiceProxy implements IInterface {
    public final IBinder remote;

    public ReceiverServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
