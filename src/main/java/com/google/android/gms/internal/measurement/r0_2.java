/*
 * Registers the listener stub with the client's bound measurement service when run; kinds other
 * than 2 do nothing. An unbound service or a RemoteException is only logged under the client's
 * tag, so the listener stays unregistered and nothing is retried here.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/** Work run on the measurement client's thread; kind 2 registers an event listener stub with the service. */
public final class r0_2 implements Runnable {
    public final e1_2 client;
    public final a1_2 listener;
    public final int kind;

    public r0_2(e1_2 client, a1_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // Reads the volatile field once, so the null check and the call below use the same
            // service even if i is changed meanwhile.
            e1_2.Service service = client.i;
            if (service == null) {
                Log.w(client.a_4, "Measurement service not bound; event listener not registered.");
                return;
            }
            try {
                service.registerOnMeasurementEventListener(listener);
            } catch (RemoteException e) {
                Log.w(client.a_4, "Failed to register event listener.", e);
            }
        }
    }
}
