package reader;

import java.io.IOException;

/** The text a ValueReader reads is not the value it expected. */
public class ReaderException extends IOException {
    public ReaderException(String message) {
        super(message);
    }
}
