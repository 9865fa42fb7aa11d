package com.google.android.gms.internal.measurement;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.Objects;

/** Small statics: the device's downloadable emoji font config, and null-safe equality. */
public final class g3_2 {

    private g3_2() {
    }

    /** The emoji font config of the installed font provider, or null when there is none. */
    public static FontRequestEmojiCompatConfig a(Context context) {
        return DefaultEmojiCompatConfig.create(context);
    }

    /** Whether a and b are both null or equal. */
    public static boolean b(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
