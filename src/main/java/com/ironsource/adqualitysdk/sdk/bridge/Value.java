/*
 * Wraps one evaluated result of any type together with three flags, quoted, escaped and ready.
 * Callers set the flags through methods that return the same instance, so they can be chained
 * right after construction. Readers either take the raw object back or coerce it: asNumber accepts
 * only Integer, Long and Double, and asBoolean applies truthiness rules by type. toString wraps
 * String values between two decoded pieces and prints any other value directly.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import helpers.StringBuilders;

public final class Value {
    /**
     * This amount is subtracted from every char looked up in charTable during decoding.
     */
    private static int charOffset = 70;
    /**
     * Selects the byte-input path in decodeString. It starts true and nothing in this class
     * assigns it, so the byte path is the one taken.
     */
    private static boolean useBytes = true;
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Consulted only when useBytes is false; it then picks the char path over the int-array path.
     */
    private static boolean useChars = true;
    /**
     * Lookup table indexed by each input code, with the offset argument added (byte path) or
     * subtracted (char and int paths).
     */
    private static char[] charTable = {'h'};
    /**
     * Any object, including null, is stored as given; the constructor neither copies nor inspects
     * it.
     */
    private Object value;
    /**
     * These flags are set only through the with methods; quoted and escaped can be switched on but
     * never off.
     */
    private boolean quoted;
    private boolean escaped;
    private boolean ready;

    public Value(Object obj) {
        this.value = obj;
    }

    // reads the input backwards and maps each code through the character table
    private static String decodeString(int offset, String chars, int[] codes, String bytes) {
        // Any failure, such as an index outside charTable, is rethrown unchanged through
        // sneakyThrow rather than wrapped.
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte. Java bytes are signed, so codes
            // above 127 arrive negative before the offset is added.
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            // The lock guards ReverseCipherState's static length and index, which all decoding
            // calls share.
            synchronized (ReverseCipherState.lock) {
                char[] table = charTable;
                int shift = charOffset;
                if (useBytes) {
                    char[] decoded = new char[ReverseCipherState.length = byteData.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        int index = ReverseCipherState.index;
                        int last = ReverseCipherState.length - 1;
                        int current = ReverseCipherState.index;
                        // Output position i reads input position length-1-i. For a three-byte
                        // input, decoded[0] comes from byte 2 and decoded[2] from byte 0.
                        decoded[index] = (char) (table[byteData[last - current] + offset] - shift);
                        ReverseCipherState.index = current + 1;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[ReverseCipherState.length = charData.length];
                    ReverseCipherState.index = 0;
                    while (ReverseCipherState.index < ReverseCipherState.length) {
                        int index = ReverseCipherState.index;
                        int last = ReverseCipherState.length - 1;
                        int current = ReverseCipherState.index;
                        decoded[index] = (char) (table[charData[last - current] - offset] - shift);
                        ReverseCipherState.index = current + 1;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ReverseCipherState.length = codes.length];
                ReverseCipherState.index = 0;
                while (ReverseCipherState.index < ReverseCipherState.length) {
                    int index = ReverseCipherState.index;
                    int last = ReverseCipherState.length - 1;
                    int current = ReverseCipherState.index;
                    decoded[index] = (char) (table[codes[last - current] - offset] - shift);
                    ReverseCipherState.index = current + 1;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Value withQuoted() {
        int step = flowState + 45;
        int state = flowCounter = step % 128;
        int parity = step % 2;
        this.quoted = true;
        int next = state + 29;
        flowState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            int trap = 94 / 0;
        }
        return this;
    }

    public final Value withEscaped() {
        int step = flowCounter + 105;
        int state = step % 128;
        flowState = state;
        if (step % 2 != 0) {}
        this.escaped = true;
        state += 81;
        flowCounter = state % 128;
        int parity = state % 2;
        return this;
    }

    /**
     * Unlike quoted and escaped, ready takes the given value, so it can be cleared again.
     */
    public final Value withReady(boolean ready) {
        int step = flowState + 45;
        int state = step % 128;
        flowCounter = state;
        if ((step % 2 == 0 ? 27 : 76) != 76) {
            this.ready = ready;
            throw null;
        }
        this.ready = ready;
        state += 93;
        flowState = state % 128;
        int parity = state % 2;
        return this;
    }

    public final boolean isQuoted() {
        int counter = flowCounter;
        int step = counter + 117;
        flowState = step % 128;
        int parity = step % 2;
        boolean result = this.quoted;
        int next = counter + 45;
        flowState = next % 128;
        if ((next % 2 != 0 ? 87 : 32) != 87) {
            return result;
        }
        int trap = 77 / 0;
        return result;
    }

    public final boolean isEscaped() {
        int step = flowState + 67;
        int state = step % 128;
        flowCounter = state;
        if ((step % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        boolean result = this.escaped;
        state += 53;
        flowState = state % 128;
        int parity = state % 2;
        return result;
    }

    public final boolean isReady() {
        int step = flowCounter + 107;
        flowState = step % 128;
        if ((step % 2 != 0 ? 65 : 6) == 65) {
            throw null;
        }
        return this.ready;
    }

    @Override
    public final String toString() {
        int step = flowState + 117;
        flowCounter = step % 128;
        int parity = step % 2;
        // Only String values get the decoded wrappers. A null value or any other type falls to the
        // last line, where StringBuilder.append prints null as the text "null" and any other
        // object through its toString.
        if (value instanceof String) {
            StringBuilder builder = new StringBuilder()
                    .append(decodeString(126 - TextUtils.lastIndexOf("", '0', 0), null, null, "").intern()).append(value);
            String result = StringBuilders.appendAndBuild(decodeString(127 - View.resolveSizeAndState(0, 0, 0), null, null, ""), builder);
            int next = flowState + 71;
            flowCounter = next % 128;
            if ((next % 2 == 0 ? 32 : 77) == 32) {
                throw null;
            }
            return result;
        }
        return new StringBuilder().append(value).toString();
    }

    public final Object getValue() {
        int step = flowState + 109;
        int state = flowCounter = step % 128;
        int parity = step % 2;
        Object result = this.value;
        int next = state + 43;
        flowState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Only the three boxed types are returned, unconverted. Float, Short, BigDecimal, numeric
     * strings and null all give null, so callers must check the result.
     */
    public final Number asNumber() {
        Object obj = this.value;
        if ((obj instanceof Integer ? 21 : 43) != 43) {
            return (Integer) obj;
        }
        if ((obj instanceof Long ? 52 : 45) != 52) {
            if ((obj instanceof Double ? 15 : 81) != 15) {
                return null;
            }
            return (Double) obj;
        }
        int step = flowState + 9;
        int state = flowCounter = step % 128;
        int parity = step % 2;
        Long result = (Long) obj;
        int next = state + 107;
        flowState = next % 128;
        int nextParity = next % 2;
        return result;
    }

    /**
     * Truthiness rules: null is false and a Boolean is its own value. Integer, Long and Double are
     * true when nonzero, a String is true when non-empty, and every other object is true. For
     * example, "0" is true while 0.0 is false, and Double NaN is true because NaN != 0.0.
     */
    public final boolean asBoolean() {
        int step = flowCounter + 103;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        Object obj = this.value;
        if ((obj == null ? 28 : 69) != 69) {
            return false;
        }
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if ((obj instanceof Integer ? 0 : 1) != 0) {
            if (obj instanceof Long) {
                return ((Long) obj).longValue() != 0L;
            }
            if ((obj instanceof Double ? 80 : 15) != 80) {
                if ((obj instanceof String ? 0 : 1) != 0) {
                    return true;
                }
                state += 7;
                flowCounter = state % 128;
                int nextParity = state % 2;
                return !TextUtils.isEmpty((String) obj);
            }
            return ((Double) obj).doubleValue() != 0.0;
        }
        return ((Integer) obj).intValue() != 0;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, propagates as
     * is. The RuntimeException return type only lets callers write throw sneakyThrow(...), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
