package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement client: e pairs each registered app listener with its service-side stub, i is
 * the bound measurement service (null until bound), and b runs work on the client's own thread.
 */
public final class e1_2 {
    /** The bound measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(a1_2 listener) throws RemoteException;
    }

    public final String a_4 = "FA";
    public final List<Pair> e = new ArrayList<>();
    public volatile Service i;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public final void b(Runnable task) {
        worker.execute(task);
    }
}
