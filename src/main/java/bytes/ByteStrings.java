package bytes;

import okio.ByteString;

/**
 * ByteString helpers.
 */
public final class ByteStrings {
    private ByteStrings() {
    }

    /** The bytes written as hex digits in hex (two digits a byte); odd lengths or bad digits throw. */
    public static ByteString decodeHex(String hex) {
        return ByteString.decodeHex(hex);
    }
}
