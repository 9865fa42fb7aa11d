package parsing;

import reader.ReaderException;
import reader.ValueReader;

/** Helpers for the value parsers. */
public final class ValueUtils {
    private ValueUtils() {
    }

    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float readFloat(ValueReader reader) throws ReaderException {
        if (reader.peek() != '[') {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
