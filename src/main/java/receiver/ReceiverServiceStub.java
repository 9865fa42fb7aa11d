package receiver;

import android.os.IBinder;
import android.os.IInterface;

/** The Binder stub side of the on-device receiver service ("com.facebook.ppml.receiver.IReceiverService"). */
public final class ReceiverServiceStub {
    public static final String DESCRIPTOR = "com.facebook.ppml.receiver.IReceiverService";

    private ReceiverServiceStub() {
    }

    /** The service in this process if the binder is local, else a proxy that transacts with it. */
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local != null) {
            return local;
        }
        return new ReceiverServiceProxy(binder);
    }
}
