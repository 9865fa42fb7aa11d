/*
 * Holds the message, the codewords written so far and the read position that encoding modes share,
 * and picks a symbol geometry as the codeword count grows. Modes read through currentChar and
 * hasMoreChars, advance position themselves, and append output through appendCodeword.
 */
package app.encoder;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

/**
 * State shared by the encoding modes while a message is encoded.
 */
public final class EncoderContext {

    public final StringBuilder codewords;
    public final String message;
    public SymbolGeometry symbolGeometry;
    public SymbolShapeHint shapeHint;
    public int encodingMode;
    public int position;
    public int skipCount;

    public EncoderContext(String msg) {
        // Any char outside ISO-8859-1 encodes as '?', so a '?' byte whose source char isn't '?' is
        // rejected; for example 'é' gives byte -23, masked to 233 and kept, while '€' throws.
        byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder sb = new StringBuilder(msgBinary.length);
        for (int i = 0, c = msgBinary.length; i < c; i++) {
            char ch = (char) (msgBinary[i] & 0xff);
            if (ch == '?' && msg.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(ch);
        }
        this.message = sb.toString();
        this.shapeHint = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(msg.length());
        // -1 marks that no mode is chosen yet; TripletEncodingMode.finish replaces a negative
        // value with 0.
        this.encodingMode = -1;
    }

    public final int getCodewordCount() {
        return codewords.length();
    }

    public final char currentChar() {
        return message.charAt(position);
    }

    public final boolean hasMoreChars() {
        return position < message.length() - skipCount;
    }

    public final void updateSymbolGeometry(int dataCodewordCount) {
        if (symbolGeometry == null || dataCodewordCount > symbolGeometry.dataCapacity) {
            symbolGeometry = SymbolGeometry.lookup(dataCodewordCount, shapeHint);
        }
    }

    public final void appendCodeword(char codeword) {
        codewords.append(codeword);
    }
}
