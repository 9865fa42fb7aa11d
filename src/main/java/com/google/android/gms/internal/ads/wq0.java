package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's dialog builder: a Material alert dialog builder whose {@link #e()} builds the
 * dialog (the callers set their own content view on it and show it).
 */
public final class wq0 extends MaterialAlertDialogBuilder {

    public wq0(Context context) {
        super(context);
    }

    public final AlertDialog e() {
        return create();
    }
}
