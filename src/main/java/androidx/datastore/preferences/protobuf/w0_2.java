package androidx.datastore.preferences.protobuf;

import java.nio.charset.Charset;

/** Protobuf constants: a is the charset string fields are written in. */
public final class w0_2 {
    public static final Charset a = Charset.forName("UTF-8");

    private w0_2() {
    }
}
