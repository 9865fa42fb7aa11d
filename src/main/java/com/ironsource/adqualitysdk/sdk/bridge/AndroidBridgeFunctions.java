/*
 * Wraps Android platform calls as static bridge functions whose inputs are positional entries of a
 * List<Object>, each fetched by getArg with an index and an expected class. They return elapsed
 * time, a VideoView's state, a per-context helper or a Pair's halves, or add and remove broadcast
 * receivers.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidBridgeFunctions extends BridgeBase {
    public static long getElapsedTime() {
        return Clock.elapsedTime();
    }

    public static Object getVideoState(List<Object> args) {
        return VideoHelper.getState((VideoView) getArg(args, 0, VideoView.class));
    }

    /**
     * Expects the context at position 0 and the receiver at 1. The context is wrapped by
     * ReceiverHelper.forContext before the receiver is removed, and the bridge gets null back.
     */
    public static Object unregisterReceiver(List<Object> args) {
        Context context = (Context) getArg(args, 0, Context.class);
        BroadcastReceiver receiver = (BroadcastReceiver) getArg(args, 1, BroadcastReceiver.class);
        ReceiverHelper.unregister(ReceiverHelper.forContext(context), receiver);
        return null;
    }

    /**
     * Uses the same layout as unregisterReceiver, plus the IntentFilter at position 2.
     */
    public static Object registerReceiver(List<Object> args) {
        Context context = (Context) getArg(args, 0, Context.class);
        BroadcastReceiver receiver = (BroadcastReceiver) getArg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = (IntentFilter) getArg(args, 2, IntentFilter.class);
        ReceiverHelper.register(ReceiverHelper.forContext(context), receiver, filter);
        return null;
    }

    public static Object getAppInfo(List<Object> args) {
        return ReceiverHelper.forContext((Context) getArg(args, 0, Context.class));
    }

    public static Object getPairFirst(List<Object> args) {
        return ((Pair) getArg(args, 0, Pair.class)).first;
    }

    public static Object getPairSecond(List<Object> args) {
        return ((Pair) getArg(args, 0, Pair.class)).second;
    }
}
