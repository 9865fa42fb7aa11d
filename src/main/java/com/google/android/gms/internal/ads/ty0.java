package com.google.android.gms.internal.ads;

import android.os.Handler;

/** A handler behind the player's handler interface (ExoPlayer's SystemHandlerWrapper, ads copy). */
public final class ty0 {
    public final Handler a;

    public ty0(Handler handler) {
        this.a = handler;
    }
}
