package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Broadcast receivers registered by the bridge live on the application context, so they outlive
 * the screen that asked for them until they are unregistered.
 */
final class ReceiverHelper {

    private ReceiverHelper() {
    }

    static Context forContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter);
    }

    static void unregister(Context context, BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }
}
