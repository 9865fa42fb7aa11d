package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import app.analytics.EventListener;

/** The measurement service's side of an app event listener: each event it is told of goes to listener. */
public final class a1_2 {
    public final EventListener listener;

    public a1_2(EventListener listener) {
        this.listener = listener;
    }

    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        listener.onEvent(timestamp, params, origin, name);
    }
}
