/*
 * Builds strings from a shared character decoder and joins them with caller text. The static block
 * runs resetConstants before any decoding, so every decode below XORs with the same salt values.
 * Each instance decodes its prefix, infix and suffix once, after the static setup. withPrefix and
 * withInfix join a stored part, a separator decoded on each call, and the caller's text. Nearly
 * every method also steps two static counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConfigStrings {
    /**
     * Mixed by XOR into each decoded char; only their low 16 bits survive the char cast.
     */
    private static long saltLong;
    private static int saltInt;
    private static char xorKey;
    /**
     * Each method adds a fixed step and reduces modulo 128, keeping both counters within 0 to 127.
     */
    private static int opCounter;
    private static int opIndex = 1;

    /**
     * Instance initializers run after the static block, so the salts are already set when these
     * decode.
     */
    private String prefix = decrypt((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
            "", "", -1901284609 - (android.os.Process.myPid() >> 22), "").intern();
    private String infix = decrypt((char) TextUtils.getOffsetBefore("", 0),
            "", "", View.resolveSize(0, 0) - 2046056536, "").intern();
    private String suffix = decrypt((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
            "", "", Color.blue(0) + 738156328, "").intern();

    static {
        // Must precede the decode below, which reads these salts.
        resetConstants();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decrypt((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38539),
                "", "", TextUtils.getOffsetBefore("", 0) + 1182044628, "").intern();
        // With opIndex at its initial 1, this gives 84, so opCounter becomes 84.
        int i2 = opIndex + 83;
        opCounter = i2 % 128;
    }

    public static void resetConstants() {
        saltLong = 3201491059165449723L;
        saltInt = 0;
        xorKey = '\0';
    }

    // Joins both parts with a decoded separator; null parts become empty.
    private static String joinParts(String prefix, String infix) {
        StringBuilder builder = new StringBuilder();
        if (prefix != null) {
            int i = opCounter + 13;
            opIndex = i % 128;
        } else {
            int i3 = opCounter + 5;
            opIndex = i3 % 128;
            prefix = "";
        }
        StringBuilder append = builder.append(prefix);

        // The separator is decoded again on every join rather than cached.
        String intern = decrypt((char) (Color.rgb(0, 0, 0) + 16793567), "", "",
                ExpandableListView.getPackedPositionChild(0L) - 1585964270, "").intern();

        return append.append(intern).append(infix != null ? infix : "").toString();
    }

    // Decodes an obfuscated string using a running key shared through CipherState.
    private static String decrypt(char seed, String input, String initVector, int rawOffset, String alphabet) {
        char[] alpha = alphabet != null ? alphabet.toCharArray() : null;
        char[] iv = initVector != null ? initVector.toCharArray() : null;
        char[] text = input != null ? input.toCharArray() : null;
        // The lock serializes use of the shared CipherState position and lastChar across every
        // decoder that uses them.
        synchronized (CipherState.LOCK) {
            // Working copies leave the caller's arrays unchanged.
            char[] key = alpha.clone();
            char[] v = iv.clone();

            key[0] = (char) (key[0] ^ seed);
            v[2] += (char) rawOffset;

            int len = text.length;
            char[] out = new char[len];
            CipherState.position = 0;
            while (CipherState.position < len) {
                // Each step computes d = (a*32718 + b) mod 65535, then writes d into key slot
                // (pos+3)%4 and the carry (key[(pos+3)%4]*32718 + b) / 65535 into the vector slot.
                // For example, a=1, b=2 and key[3]=3 give d=32720 and carry 98156/65535=1.
                char a = key[CipherState.position % 4];
                char b = v[(CipherState.position + 2) % 4];
                int c = key[(CipherState.position + 3) % 4] * 32718 + b;
                char d;
                CipherState.lastChar = (char) ((a * 32718 + b) % 65535);
                d = CipherState.lastChar;
                v[(CipherState.position + 3) % 4] = (char) (c / 65535);
                key[(CipherState.position + 3) % 4] = d;
                // Each output char is the input char XORed with d and the low 16 bits of every
                // salt.
                out[CipherState.position] = (char) (text[CipherState.position] ^ d ^ saltLong ^ saltInt ^ xorKey);
                CipherState.position++;
            }
            return new String(out);
        }
    }

    public ConfigStrings() {
        decrypt((char) (64189 - Color.argb(0, 0, 0, 0)), "", "",
                1484462421 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "").intern();
    }

    /**
     * Joins the stored prefix, the separator and sv.
     */
    public final String withPrefix(String sv) {
        int i = opCounter + 61;
        opIndex = i % 128;
        boolean even = i % 2 == 0;
        String value = this.prefix;
        if (even) {
            joinParts(value, sv);
            throw null;
        }
        return joinParts(value, sv);
    }

    /**
     * Decodes and interns a fresh value on each call; nothing is cached.
     */
    public static String getDefaultValue() {
        int i = opCounter + 29;
        opIndex = i % 128;
        String def = decrypt((char) (64188 - ExpandableListView.getPackedPositionChild(0L)), "", "",
                (android.os.Process.myTid() >> 22) + 1484462421, "").intern();
        int i4 = opIndex + 75;
        opCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return def;
    }

    /**
     * The second assignment decides opCounter: with opIndex 10 it ends at 57.
     */
    public final String getPrefix() {
        int i = opIndex;
        int i1 = i + 49;
        opCounter = i1 % 128;
        String str = this.prefix;
        int i2 = i + 47;
        opCounter = i2 % 128;
        return str;
    }

    public final String getSuffix() {
        int i = opIndex;
        int i1 = i + 67;
        opCounter = i1 % 128;
        String str = this.suffix;
        int i3 = i + 71;
        opCounter = i3 % 128;
        return str;
    }

    /**
     * Joins the stored infix, the separator and newBody, with the infix first.
     */
    public final String withInfix(String newBody) {
        boolean f0 = false;
        int i = opIndex + 103;
        opCounter = i % 128;
        if (i % 2 != 0) {
            f0 = true;
        }
        String result = joinParts(this.infix, newBody);
        if (f0) {
            int ignored = 41 / 0;
        }

        int i2 = opIndex + 107;
        opCounter = i2 % 128;
        return result;
    }
}
