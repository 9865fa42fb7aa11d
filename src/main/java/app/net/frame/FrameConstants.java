/*
 * Holds one shared ByteString, decoded from a hex literal once when the class first loads.
 */
package app.net.frame;

import bytes.ByteStrings;

import okio.ByteString;

public abstract class FrameConstants {
    public static final ByteString DEFAULT_BYTES;

    static {
        ByteString.Companion.getClass();
        DEFAULT_BYTES = ByteStrings.decodeHex("000000ffff");
    }

}
