package app.codec;

import app.encoder.EncoderCallback;
import app.encoder.EncoderContext;
import app.util.Analytics;

/**
 * The C40 encodation of a Data Matrix symbol: three characters (values 0..39, with shift values
 * for the rest of ISO-8859-1) packed into two codewords. Subclasses change the character set
 * ({@link #encodeCharacter}) and the mode number ({@link #getCharsPerUnit}).
 */
public class EncodingModeBase implements EncoderCallback {

    /** Codeword that leaves C40 / Text / X12 encodation. */
    public static final char UNLATCH = (char) 254;

    public final int kind;

    public EncodingModeBase(int kind) {
        this.kind = kind;
    }

    /**
     * Appends the C40 values of ch to out; returns how many values that took (1 for a basic
     * character, 2 for a shifted one, more for an upper-shifted one).
     */
    public int encodeCharacter(char ch, StringBuilder out) {
        if (ch == ' ') {
            out.append('\u0003');
            return 1;
        }
        if (ch >= '0' && ch <= '9') {
            out.append((char) (ch - '0' + 4));
            return 1;
        }
        if (ch >= 'A' && ch <= 'Z') {
            out.append((char) (ch - 'A' + 14));
            return 1;
        }
        if (ch < ' ') {
            out.append('\u0000');
            out.append(ch);
            return 2;
        }
        if (ch <= '/') {
            out.append('\u0001');
            out.append((char) (ch - '!'));
            return 2;
        }
        if (ch <= '@') {
            out.append('\u0001');
            out.append((char) (ch - ':' + 15));
            return 2;
        }
        if (ch <= '_') {
            out.append('\u0001');
            out.append((char) (ch - '[' + 22));
            return 2;
        }
        if (ch <= '\u007f') {
            out.append('\u0002');
            out.append((char) (ch - '`'));
            return 2;
        }
        // Upper shift (shift 2, value 30), then the character less 128.
        out.append("\u0001\u001e");
        return 2 + encodeCharacter((char) (ch - 128), out);
    }

    /** The encodation mode number: 1 is C40 (0 ASCII, 2 Text, 3 X12). */
    public int getCharsPerUnit() {
        return 1;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreChars()) {
            char c = context.currentChar();
            context.position++;
            int lastCharSize = encodeCharacter(c, buffer);
            int unwritten = (buffer.length() / 3) * 2;
            int codewordCount = context.getCodewordCount() + unwritten;
            context.updateSymbolGeometry(codewordCount);
            int available = context.symbolGeometry.dataCapacity - codewordCount;
            if (!context.hasMoreChars()) {
                // Don't end on a triplet holding a single value: give characters back to ASCII.
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && available != 2) {
                    lastCharSize = backtrack(context, buffer, removed, lastCharSize);
                }
                while (buffer.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = backtrack(context, buffer, removed, lastCharSize);
                }
                break;
            }
            if (buffer.length() % 3 == 0) {
                int newMode = Analytics.countEncodable(context.message, context.position, getCharsPerUnit());
                if (newMode != getCharsPerUnit()) {
                    // Back to ASCII, which latches to the new mode.
                    context.encodingMode = 0;
                    break;
                }
            }
        }
        finish(context, buffer);
    }

    /** Takes the last character back out of buffer and returns the value count of the one before. */
    private int backtrack(EncoderContext context, StringBuilder buffer, StringBuilder removed, int lastCharSize) {
        int count = buffer.length();
        buffer.delete(count - lastCharSize, count);
        context.position--;
        char c = context.currentChar();
        lastCharSize = encodeCharacter(c, removed);
        // The symbol may get smaller again.
        context.symbolGeometry = null;
        return lastCharSize;
    }

    /** Writes the first three values of buffer as two codewords and removes them. */
    public static void writeTriplet(EncoderContext context, StringBuilder buffer) {
        int v = 1600 * buffer.charAt(0) + 40 * buffer.charAt(1) + buffer.charAt(2) + 1;
        context.appendCodeword((char) (v / 256));
        context.appendCodeword((char) (v % 256));
        buffer.delete(0, 3);
    }

    /** Writes what is left in buffer at the end of this encodation and returns to ASCII. */
    public void finish(EncoderContext context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) * 2;
        int rest = buffer.length() % 3;
        int codewordCount = context.getCodewordCount() + unwritten;
        context.updateSymbolGeometry(codewordCount);
        int available = context.symbolGeometry.dataCapacity - codewordCount;
        if (rest == 2) {
            // Pad the last triplet with a shift 1.
            buffer.append('\u0000');
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMoreChars()) {
                context.appendCodeword(UNLATCH);
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMoreChars()) {
                context.appendCodeword(UNLATCH);
            }
            // The single value left is encoded in ASCII.
            context.position--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (available > 0 || context.hasMoreChars()) {
                context.appendCodeword(UNLATCH);
            }
        } else {
            throw new IllegalStateException("Unexpected end of C40 data");
        }
        context.encodingMode = 0;
    }
}
