package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class DeviceState {
    private static char xorKey = ((char) 'ㅩ');
    private String token;
    private boolean enabled;
    private String label;
    private boolean flagged;
    private String text;
    private Map<String, String> headers;
    private ISAdQualityDeviceIdType deviceIdType;
    private boolean ready;

    // Decodes an obfuscated string using a running key shared through CipherState.
    private static String decrypt(char seed, String input, String initVector, int rawOffset, String alphabet) {
        char[] alpha = alphabet != null ? alphabet.toCharArray() : null;
        char[] iv = initVector != null ? initVector.toCharArray() : null;
        char[] text = input != null ? input.toCharArray() : null;
        synchronized (CipherState.LOCK) {
            char[] key = alpha.clone();
            char[] v = iv.clone();

            key[0] = (char) (key[0] ^ seed);
            v[2] += (char) rawOffset;

            int len = text.length;
            char[] out = new char[len];
            CipherState.position = 0;
            while (CipherState.position < len) {
                char a = key[CipherState.position % 4];
                char b = v[(CipherState.position + 2) % 4];
                int c = key[(CipherState.position + 3) % 4] * 32718 + b;
                char d;
                CipherState.lastChar = (char) ((a * 32718 + b) % 65535);
                d = CipherState.lastChar;
                v[(CipherState.position + 3) % 4] = (char) (c / 65535);
                key[(CipherState.position + 3) % 4] = d;
                out[CipherState.position] = (char) (text[CipherState.position] ^ d ^ saltLong ^ saltInt ^ xorKey);
                CipherState.position++;
            }
            return new String(out);
        }
    }

    private static long saltLong = 0L;
    private static int saltInt = 0;
    private static int opCounter = 0;

    private static int opIndex = 1;


    public DeviceState() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        this.text = "";

        this.token = decrypt((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                "", "\u0000\u0000\u0000\0",
                (ViewConfiguration.getScrollBarSize() >> 8) - 1377182404, "").intern();

        this.enabled = true;
        this.label = "";
        this.flagged = false;
        this.headers = new HashMap<>();
        this.ready = false;
    }

    // Getter and Setter for text attribute
    public final void setText(String text) {
        int i3 = opCounter + 105;
        int i4 = opIndex = i3 % 128;
        this.text = text;
        int i5 = i4 + 77;
        opCounter = i5 % 128;
    }

    public final String getText() {
        int i = opIndex;
        int i2 = i + 17;
        opCounter = i2 % 128;
        String str = this.text;
        int i4 = i + 107;
        opCounter = i4 % 128;
        return str;
    }

    // Getter and Setter for token attribute
    public final synchronized String getToken() {
        int i = opCounter + 77;
        int i1 = opIndex = i % 128;
        String str = this.token;
        int i2 = i1 + 111;
        opCounter = i2 % 128;
        return str;
    }

    public final synchronized void setToken(String token) {
        int i = opCounter + 113;
        opIndex = i % 128;
        if (i % 2 == 0) {
            this.token = token;
            int ignored = 56 / 0;
            return;
        }
        this.token = token;
    }

    // Getter and Setter for enabled attribute
    public final boolean isEnabled() {
        int i = opCounter + 7;
        int i1 = opIndex = i % 128;
        boolean z2 = this.enabled;
        int i2 = i1 + 39;
        opCounter = i2 % 128;
        return z2;
    }

    public final void setEnabled(boolean z) {
        int i = opCounter + 107;
        opIndex = i % 128;
        if (i % 2 == 0) {
            this.enabled = z;
            int ignored = 61 / 0;
        } else {
            this.enabled = z;
        }
    }

    // Getter and Setter for label attribute
    public final String getLabel() {
        int i = opIndex + 99;
        opCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.label;
    }

    public final void setLabel(String label) {
        int i = opCounter;
        int i1 = i + 59;
        opIndex = i1 % 128;
        this.label = label;
        int i2 = i + 113;
        opIndex = i2 % 128;
    }

    // Getter and Setter for flagged attribute
    public final boolean isFlagged() {
        int i = opIndex + 39;
        int i1 = opCounter = i % 128;
        boolean z2 = this.flagged;
        int i2 = i1 + 77;
        opIndex = i2 % 128;
        return z2;
    }

    public final void setFlagged(boolean z) {
        int i = opCounter;
        int i1 = i + 3;
        opIndex = i1 % 128;
        this.flagged = z;
        int i2 = i + 31;
        opIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    // Getter and Setter for headers attribute
    public final Map<String, String> getHeaders() {
        int i = opCounter;
        int i1 = i + 77;
        opIndex = i1 % 128;
        Map<String, String> map = this.headers;
        int i2 = i + 99;
        opIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return map;
    }

    public final void setHeaders(Map<String, String> map) {
        int i = opCounter + 47;
        int i1 = i % 128;
        opIndex = i1;
        boolean even = i % 2 == 0;
        this.headers = map;
        if (even) {
            throw null;
        }
        i1 += 69;
        opCounter = i1 % 128;
    }

    // Getter and Setter for deviceIdType attribute
    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = opIndex;
        int i1 = i + 5;
        opCounter = i1 % 128;
        ISAdQualityDeviceIdType type = this.deviceIdType;
        int i2 = i + 81;
        opCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return type;
        }
        int ignored = 8 / 0;
        return type;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        int i = opIndex + 5;
        opCounter = i % 128;
        boolean odd = i % 2 != 0;
        this.deviceIdType = deviceIdType;
        if (odd) {
            throw null;
        }
    }

    // Getter and Setter for ready attribute
    public final boolean isReady() {
        int i = opCounter + 91;
        opIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.ready;
    }

    public final void markReady() {
        int i = opCounter;
        int i1 = i + 41;
        opIndex = i1 % 128;
        this.ready = true;
        int i2 = i + 73;
        opIndex = i2 % 128;
    }

}
