package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The form a password travels in: its UTF-8 bytes in Base64 (no line breaks). Login, register and
 * reset all send this form, so the server can compare what each of them sends.
 */
public final class PasswordCodec {

    private PasswordCodec() {
    }

    public static String encode(String pwd) {
        return Base64.encodeToString(pwd.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
