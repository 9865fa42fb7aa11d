package reader;

/**
 * Reads JSON values from a text, one token at a time: numbers and arrays (what the value
 * parsers read); commas and white space between values are skipped.
 */
public final class ValueReader {
    private final String text;
    private int pos;

    public ValueReader(String text) {
        this.text = text;
    }

    /** The first character of the next token, or 0 at the end of the text. */
    public char peek() {
        while (pos < text.length()) {
            char c = text.charAt(pos);
            if (c == ',' || Character.isWhitespace(c)) {
                pos++;
            } else {
                return c;
            }
        }
        return 0;
    }

    public void beginArray() throws ReaderException {
        expect('[');
    }

    public void endArray() throws ReaderException {
        expect(']');
    }

    public boolean hasNext() {
        char c = peek();
        return c != 0 && c != ']' && c != '}';
    }

    public double nextDouble() throws ReaderException {
        peek();
        int start = pos;
        while (pos < text.length() && "+-.eE0123456789".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        try {
            return Double.parseDouble(text.substring(start, pos));
        } catch (NumberFormatException e) {
            throw new ReaderException("Expected a number at " + start);
        }
    }

    /** Skips the next value: a number, or an array with everything in it. */
    public void skipValue() throws ReaderException {
        if (peek() == '[') {
            beginArray();
            while (hasNext()) {
                skipValue();
            }
            endArray();
        } else {
            nextDouble();
        }
    }

    private void expect(char c) throws ReaderException {
        if (peek() != c) {
            throw new ReaderException("Expected '" + c + "' at " + pos);
        }
        pos++;
    }
}
