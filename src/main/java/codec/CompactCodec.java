/*
 * Turns text, bytes and digit strings into codeword values and appends them as chars to a caller's
 * StringBuilder, with mode markers 901, 913 and 924 above the 0 to 899 range. Text is first
 * written as values 0 to 29 under four submodes, with switch codes whenever a character is not in
 * the current submode. Those values are then packed two per codeword. Bytes are grouped six at a
 * time into five base-900 digits, and digit strings are cut into chunks of 44 and converted to
 * base 900. The static tables map a character to its index in the mixed and punctuation sets.
 */
package codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class CompactCodec {
    public static final byte[] MIXED_RAW = {};
    public static final byte[] PUNCTUATION_RAW = {};
    /**
     * Indexed by character code: an entry holds the character's index in the raw table, or -1 when
     * the character has no code in that set; the 128 entries cover ASCII only.
     */
    public static final byte[] MIXED = new byte[128];
    public static final byte[] PUNCTUATION = new byte[128];
    public static final Charset ENCODING = StandardCharsets.ISO_8859_1;

    static {
        // Filled with -1 first, so any character not listed in the raw table reads as unmapped.
        Arrays.fill(MIXED, (byte) -1);
        int punctuationIndex = 0;
        int mixedIndex = 0;
        while (true) {
            byte[] raw = MIXED_RAW;
            if (mixedIndex >= raw.length) {
                break;
            }
            byte value = raw[mixedIndex];
            // Zero and negative raw entries are skipped, so they never create a mapping; a later
            // duplicate of the same character overwrites the earlier index.
            if (value > 0) {
                MIXED[value] = (byte) mixedIndex;
            }
            mixedIndex++;
        }
        Arrays.fill(PUNCTUATION, (byte) -1);
        while (true) {
            byte[] raw = PUNCTUATION_RAW;
            if (punctuationIndex < raw.length) {
                byte value = raw[punctuationIndex];
                if (value > 0) {
                    PUNCTUATION[value] = (byte) punctuationIndex;
                }
                punctuationIndex++;
            } else {
                break;
            }
        }
    }

    /**
     * Encodes the characters as text and returns the submode in effect afterwards.
     * A latch re-processes the same character in the new submode.
     */
    public static int encodeText(CharSequence text, int start, int count, StringBuilder sb, int initialSubmode) {
        StringBuilder codes = new StringBuilder(count);
        // Submode 0 is upper case, 1 lower case, 2 mixed and 3 punctuation, as the branches below
        // show; space is code 26 in both letter submodes.
        int submode = initialSubmode;
        int offset = 0;
        // offset advances only after a character is emitted; a branch that changes submode uses
        // continue, so the same character is tried again. Example: "Ab" from submode 0 gives A as
        // 0, then 27 with a switch to 1, then b as 1, so the codes are 0, 27, 1 and the method
        // returns 1.
        while (true) {
            int position = start + offset;
            int ch = text.charAt(position);
            byte[] punctuation = PUNCTUATION;
            byte[] mixed = MIXED;
            if (submode != 0) {
                if (submode != 1) {
                    if (submode != 2) {
                        byte code = punctuation[ch];
                        // A character outside the punctuation set emits 29 and returns to submode
                        // 0, where it is handled again.
                        if (code == -1) {
                            codes.append((char) 29);
                            submode = 0;
                            continue;
                        }
                        codes.append((char) code);
                    } else {
                        byte code = mixed[ch];
                        if (code != -1) {
                            codes.append((char) code);
                        } else {
                            // From mixed, 28 latches to upper case and 27 to lower case; letters
                            // and space are checked before the punctuation options.
                            if (isUpperOrSpace((char) ch)) {
                                codes.append((char) 28);
                                submode = 0;
                                continue;
                            }
                            if (isLowerOrSpace((char) ch)) {
                                codes.append((char) 27);
                                submode = 1;
                                continue;
                            }
                            int next = position + 1;
                            // Latches to punctuation with 25 only when the following character
                            // also has a punctuation code; otherwise 29 shifts for this one
                            // character and the submode stays mixed.
                            if (next < count && punctuation[text.charAt(next)] != -1) {
                                codes.append((char) 25);
                                submode = 3;
                                continue;
                            }
                            codes.append((char) 29);
                            codes.append((char) punctuation[ch]);
                        }
                    }
                } else if (isLowerOrSpace((char) ch)) {
                    if (ch == ' ') {
                        codes.append((char) 26);
                    } else {
                        codes.append((char) (ch - 'a'));
                    }
                } else if (isUpperOrSpace((char) ch)) {
                    // An upper-case letter inside lower case is written after 27 as a
                    // one-character shift, so the submode stays 1.
                    codes.append((char) 27);
                    codes.append((char) (ch - 'A'));
                } else {
                    if (mixed[ch] != -1) {
                        codes.append((char) 28);
                        submode = 2;
                        continue;
                    }
                    codes.append((char) 29);
                    codes.append((char) punctuation[ch]);
                }
            } else if (isUpperOrSpace((char) ch)) {
                if (ch == ' ') {
                    codes.append((char) 26);
                } else {
                    codes.append((char) (ch - 'A'));
                }
            } else {
                // From upper case, lower-case letters latch with 27 and mixed characters with 28;
                // anything else gets a one-character punctuation shift with 29.
                if (isLowerOrSpace((char) ch)) {
                    codes.append((char) 27);
                    submode = 1;
                    continue;
                }
                if (mixed[ch] != -1) {
                    codes.append((char) 28);
                    submode = 2;
                    continue;
                }
                codes.append((char) 29);
                codes.append((char) punctuation[ch]);
            }
            offset++;
            if (offset >= count) {
                // Pack pairs of values into one codeword; an odd tail is padded with 29.
                int length = codes.length();
                char current = 0;
                // Example: codes 1, 2, 3 give 1*30+2 = 32, then the odd 3 becomes 3*30+29 = 119,
                // so two codewords are appended.
                for (int index = 0; index < length; index++) {
                    if (index % 2 != 0) {
                        current = (char) (codes.charAt(index) + (current * 30));
                        sb.append(current);
                    } else {
                        current = codes.charAt(index);
                    }
                }
                if (length % 2 != 0) {
                    sb.append((char) ((current * 30) + 29));
                }
                return submode;
            }
        }
    }

    public static boolean isLowerOrSpace(char ch) {
        return ch == ' ' || (ch >= 'a' && ch <= 'z');
    }

    public static boolean isUpperOrSpace(char ch) {
        return ch == ' ' || (ch >= 'A' && ch <= 'Z');
    }

    /**
     * Writes a latch value chosen by length, then the bytes: 913 for a single byte when startMode
     * is 0, 924 when count is a multiple of six, and otherwise 901. bytes must hold at least count
     * entries.
     */
    public static void encodeBinary(byte[] bytes, int count, int startMode, StringBuilder sb) {
        if (count == 1 && startMode == 0) {
            sb.append((char) 913);
        } else if (count % 6 == 0) {
            sb.append((char) 924);
        } else {
            sb.append((char) 901);
        }
        int blockSize = 6;
        int index = 0;
        if (count >= blockSize) {
            char[] chars = new char[5];
            do {
                long value = 0;
                // Six bytes form a big-endian 48-bit value; 256^6 is below 900^5, so five base-900
                // digits always hold it, and they are written most significant first.
                for (int k = 0; k < 6; k++) {
                    value = (value << 8) + (bytes[index + k] & 255);
                }
                for (int k = 0; k < 5; k++) {
                    chars[k] = (char) (value % 900);
                    value /= 900;
                }
                for (int k = 4; k >= 0; k--) {
                    sb.append(chars[k]);
                }
                index += 6;
            } while (index + blockSize <= count);
        }
        // Bytes left after the last full group of six, or all of them when count is under six, are
        // appended one per char as their unsigned value, 0 to 255.
        while (index < count) {
            sb.append((char) (bytes[index] & 255));
            index++;
        }
    }

    /**
     * Takes count characters of text from start, and all of them must be decimal digits for
     * BigInteger to parse; a count of 0 appends nothing.
     */
    public static void encodeNumeric(int start, int count, String text, StringBuilder sb) {
        StringBuilder digits = new StringBuilder((count / 3) + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int offset = 0;
        while (offset < count) {
            digits.setLength(0);
            int chunk = Math.min(44, count - offset);
            // The leading 1 keeps leading zeros from being lost. Example: "123" becomes 1123,
            // which is 1*900 + 223, so the chunk is written as 1, 223.
            BigInteger value = new BigInteger("1" + text.substring(start + offset, start + offset + chunk));
            do {
                // The do-while emits at least one digit, least significant first, which is why the
                // loop below writes them in reverse.
                digits.append((char) value.mod(base).intValue());
                value = value.divide(base);
            } while (!value.equals(zero));
            for (int index = digits.length() - 1; index >= 0; index--) {
                sb.append(digits.charAt(index));
            }
            offset += chunk;
        }
    }
}
