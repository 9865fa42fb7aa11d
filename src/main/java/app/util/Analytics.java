package app.util;

import java.util.Arrays;

/**
 * Data Matrix encodation helpers: the illegal-character error and the look-ahead test (ISO/IEC
 * 16022 annex P) that picks the encodation mode for the rest of a message. Modes: 0 ASCII, 1 C40,
 * 2 Text, 3 X12, 4 EDIFACT, 5 Base 256.
 */
public final class Analytics {

    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    private Analytics() {
    }

    /** Throws: ch can't be encoded in the current mode. */
    public static void illegalCharacter(char ch) {
        String hex = Integer.toHexString(ch);
        hex = "0000".substring(0, 4 - hex.length()) + hex;
        throw new IllegalArgumentException("Illegal character: " + ch + " (0x" + hex + ')');
    }

    /** The mode the look-ahead picks for msg from startpos while currentMode is in use. */
    public static int countEncodable(CharSequence msg, int startpos, int currentMode) {
        int newMode = lookAhead(msg, startpos, currentMode);
        // X12 and EDIFACT are only kept while the next values are native to them.
        if (currentMode == X12 && newMode == X12) {
            int end = Math.min(startpos + 3, msg.length());
            for (int i = startpos; i < end; i++) {
                if (!isNativeX12(msg.charAt(i))) {
                    return ASCII;
                }
            }
        } else if (currentMode == EDIFACT && newMode == EDIFACT) {
            int end = Math.min(startpos + 4, msg.length());
            for (int i = startpos; i < end; i++) {
                if (!isNativeEdifact(msg.charAt(i))) {
                    return ASCII;
                }
            }
        }
        return newMode;
    }

    private static int lookAhead(CharSequence msg, int startpos, int currentMode) {
        if (startpos >= msg.length()) {
            return currentMode;
        }
        // Codewords each mode needs so far (step J): the current mode starts free, the others
        // pay their latch.
        float[] counts;
        if (currentMode == ASCII) {
            counts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            counts = new float[]{1, 2, 2, 2, 2, 2.25f};
            counts[currentMode] = 0;
        }
        int processed = 0;
        byte[] mins = new byte[6];
        int[] rounded = new int[6];
        while (true) {
            if (startpos + processed == msg.length()) {
                // End of data (step K).
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(rounded, 0);
                int min = findMinimums(counts, rounded, mins);
                int minCount = 0;
                for (byte m : mins) {
                    minCount += m;
                }
                if (rounded[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (mins[BASE256] > 0) {
                        return BASE256;
                    }
                    if (mins[EDIFACT] > 0) {
                        return EDIFACT;
                    }
                    if (mins[TEXT] > 0) {
                        return TEXT;
                    }
                    if (mins[X12] > 0) {
                        return X12;
                    }
                }
                return C40;
            }
            char c = msg.charAt(startpos + processed);
            processed++;

            // ASCII (step L): two digits share a codeword.
            if (c >= '0' && c <= '9') {
                counts[ASCII] += 0.5f;
            } else {
                counts[ASCII] = (float) Math.ceil(counts[ASCII]);
                counts[ASCII] += isExtended(c) ? 2.0f : 1.0f;
            }
            // C40 (M), Text (N), X12 (O), EDIFACT (P), Base 256 (Q).
            counts[C40] += isNativeC40(c) ? 2.0f / 3.0f : isExtended(c) ? 8.0f / 3.0f : 4.0f / 3.0f;
            counts[TEXT] += isNativeText(c) ? 2.0f / 3.0f : isExtended(c) ? 8.0f / 3.0f : 4.0f / 3.0f;
            counts[X12] += isNativeX12(c) ? 2.0f / 3.0f : isExtended(c) ? 13.0f / 3.0f : 10.0f / 3.0f;
            counts[EDIFACT] += isNativeEdifact(c) ? 3.0f / 4.0f : isExtended(c) ? 17.0f / 4.0f : 13.0f / 4.0f;
            counts[BASE256] += 1.0f;

            // After at least four characters (step R).
            if (processed >= 4) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(rounded, 0);
                findMinimums(counts, rounded, mins);
                if (rounded[ASCII] < min(rounded[BASE256], rounded[C40], rounded[TEXT], rounded[X12], rounded[EDIFACT])) {
                    return ASCII;
                }
                if (rounded[BASE256] < rounded[ASCII]
                        || rounded[BASE256] + 1 < min(rounded[C40], rounded[TEXT], rounded[X12], rounded[EDIFACT])) {
                    return BASE256;
                }
                if (rounded[EDIFACT] + 1 < min(rounded[BASE256], rounded[C40], rounded[TEXT], rounded[X12], rounded[ASCII])) {
                    return EDIFACT;
                }
                if (rounded[TEXT] + 1 < min(rounded[BASE256], rounded[C40], rounded[EDIFACT], rounded[X12], rounded[ASCII])) {
                    return TEXT;
                }
                if (rounded[X12] + 1 < min(rounded[BASE256], rounded[C40], rounded[EDIFACT], rounded[TEXT], rounded[ASCII])) {
                    return X12;
                }
                if (rounded[C40] + 1 < min(rounded[ASCII], rounded[BASE256], rounded[EDIFACT], rounded[TEXT])) {
                    if (rounded[C40] < rounded[X12]) {
                        return C40;
                    }
                    if (rounded[C40] == rounded[X12]) {
                        // A tie goes to X12 when an X12 separator comes before a non-X12 character.
                        int p = startpos + processed + 1;
                        while (p < msg.length()) {
                            char tc = msg.charAt(p);
                            if (isX12Separator(tc)) {
                                return X12;
                            }
                            if (!isNativeX12(tc)) {
                                break;
                            }
                            p++;
                        }
                        return C40;
                    }
                }
            }
        }
    }

    /** Rounds each count up into rounded and marks in mins the modes at the minimum. */
    private static int findMinimums(float[] counts, int[] rounded, byte[] mins) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = (int) Math.ceil(counts[i]);
            rounded[i] = current;
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    private static int min(int f1, int f2, int f3, int f4) {
        return Math.min(f1, Math.min(f2, Math.min(f3, f4)));
    }

    private static int min(int f1, int f2, int f3, int f4, int f5) {
        return Math.min(min(f1, f2, f3, f4), f5);
    }

    private static boolean isExtended(char c) {
        return c >= 128 && c <= 255;
    }

    private static boolean isNativeC40(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isNativeText(char c) {
        return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
    }

    private static boolean isNativeX12(char c) {
        return isX12Separator(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
    }

    private static boolean isX12Separator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    private static boolean isNativeEdifact(char c) {
        return c >= ' ' && c <= '^';
    }
}
