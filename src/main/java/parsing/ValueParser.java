package parsing;

import reader.ReaderException;
import reader.ValueReader;

/** Reads one value from a reader; scale is the display density the value is multiplied by. */
public interface ValueParser {
    Object parse(ValueReader reader, float scale) throws ReaderException;
}
