/*
 * Reads host, port, token, protocol and an enabled flag from a JSONObject, under keys that decode
 * rebuilds from character arguments. decode shifts every char, rotates the array left and can then
 * reverse it. When the constructor gets null, every string field stays null and enabled stays
 * false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class TrackingConfig {

    /**
     * Subtracted from every char in decode, after the caller's shift is added.
     */
    private static int charShift = 78;

    private String host;
    private String port;
    private String token;
    private String protocol;
    private boolean enabled;

    /**
     * With a non-null object, optString makes each string field an empty string rather than null
     * when its key is missing, and optBoolean makes enabled false.
     */
    public TrackingConfig(JSONObject object) {
        if (object != null) {
            host = object.optString(decode(Drawable.resolveOpacity(0, 0) + 7, "", false,
                    ExpandableListView.getPackedPositionChild(0L) + 4,
                    187 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            port = object.optString(decode(TextUtils.getCapsMode("", 0, 0) + 6, "", false,
                    4 - View.combineMeasuredStates(0, 0), 186 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            token = object.optString(decode(4 - TextUtils.lastIndexOf("", '0', 0), "", false,
                    5 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.indexOf("", "", 0) + 187).intern());
            protocol = object.optString(decode(7 - KeyEvent.getDeadChar(0, 0), "", true, 3 - Color.green(0),
                    187 - Long.signum(android.os.Process.getElapsedCpuTime())).intern());
            enabled = object.optBoolean(decode(9 - ExpandableListView.getPackedPositionChild(0L), "", false,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 8,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 181).intern());
        }
    }

    public String getHost() {
        return host;
    }

    public String getPort() {
        return port;
    }

    public String getToken() {
        return token;
    }

    public String getProtocol() {
        return protocol;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // Decodes an obfuscated string constant: shifts each char, rotates, optionally reverses.
    private static String decode(int length, String source, boolean reverse, int rotation, int shift) {
        // A null source leaves chars null.
        char[] chars = source != null ? source.toCharArray() : null;
        synchronized (ShiftDecodeState.lock) {
            char[] result = new char[length];
            ShiftDecodeState.index = 0;
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = chars[ShiftDecodeState.index];
                result[ShiftDecodeState.index] = (char) (ShiftDecodeState.current + shift);
                result[ShiftDecodeState.index] -= charShift;
                ShiftDecodeState.index++;
            }
            if (rotation > 0) {
                ShiftDecodeState.offset = rotation;
                // The rotation needs both halves taken from the unrotated order, so they are
                // copied out first; writing straight back into result would overwrite chars still
                // to be moved.
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - ShiftDecodeState.offset, ShiftDecodeState.offset);
                System.arraycopy(copy, ShiftDecodeState.offset, result, 0, length - ShiftDecodeState.offset);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecodeState.index = 0;
                while (ShiftDecodeState.index < length) {
                    reversed[ShiftDecodeState.index] = result[length - ShiftDecodeState.index - 1];
                    ShiftDecodeState.index++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

}
