package app.log;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.bootstrap.AppGlobals;

import com.google.gson.Gson;

import rx.RxCompletable;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Wrapper around a {@link PrefsStore} that stores values as encrypted
 * JSON strings and decrypts them with AES/CBC/PKCS7Padding on read.
 */
public final class SecureStore {

    /** Backed by a SharedPreferences file named "userPreferences". */
    public static final SecureStore userStore = new SecureStore(new PrefsStore(AppGlobals.application, "userPreferences"));

    /** Backed by {@link PrefsStore#appStore}. */
    public static final SecureStore appStore = new SecureStore(PrefsStore.appStore);


    public final Gson gson  = new Gson();
    public final PrefsStore      prefs;

    public SecureStore(PrefsStore prefs) {
        this.prefs = prefs;
    }


    /**
     * Serializes {@code value} to JSON, encrypts it and stores the
     * result under {@code key}.
     *
     * @param value any value Gson can serialize.
     * @param key the stored key.
     */
    public final void putSecure(Object value, String key) {
        // decrypt only accepts hex text, so values written here can be read back only if encrypt
        // produces that form.
        String json = RxCompletable.encrypt(gson.toJson(value));
        prefs.put(json, key);
    }

    /**
     * Reads the encrypted value for {@code key}, decrypts it and
     * deserializes it with Gson.
     *
     * @param t value returned when nothing is stored under {@code key}.
     * @param s the class to deserialize to.
     * @param key the stored key.
     * @return the deserialized value (null if decryption failed), or
     *         {@code t} if the stored string is empty.
     */
    public final Object getSecure(Object t, Class s, String key) {
        // With an empty-string default, an absent key and a stored empty string both return t.
        final String stored = (String) prefs.get("", String.class, key);
        if (!TextUtils.isEmpty(stored)) {
            final String plain = decrypt(stored);
            // When decrypt returns null, the default t is not used.
            return gson.fromJson(plain, s);
        }
        return t;
    }

    /**
     * AES/CBC/PKCS7Padding decrypt of a hex-encoded ciphertext, with key
     * and IV taken from {@link SecretConfig}.
     *
     * @param in hex-encoded ciphertext.
     * @return the decrypted plaintext, or null on any exception.
     */
    private String decrypt(String in) {
        String out = null;
        try {
            ArrayMap cache = SecretConfig.cache;
            // The key and IV are the UTF-8 bytes of the configured strings. AES needs a 16, 24 or
            // 32 byte key and a 16 byte IV; any other length makes init throw, so null is
            // returned.
            SecretKeySpec key = new SecretKeySpec(((String) SecretConfig.load(AppGlobals.application).get("SECRET_KEY")).getBytes("UTF-8"), "AES");
            IvParameterSpec iv = new IvParameterSpec(((String) SecretConfig.load(AppGlobals.application).get("INITIALIZATION_VECTOR")).getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);

            // Each pair of hex digits becomes one byte; for example "3f" gives 63. An odd length
            // makes charAt(i+1) throw on the last character. A non-hex digit yields -1 from
            // Character.digit instead of throwing.
            int l = in.length();
            byte[] encrypted = new byte[l / 2];
            for (int i = 0; i < l; i += 2) {
                encrypted[i / 2] = (byte) ((Character.digit(in.charAt(i), 16) << 4) + Character.digit(in.charAt(i+1), 16));
            }
            // A wrong key or a padding mismatch throws here and is caught below.
            byte[] target = cipher.doFinal(encrypted);

            // This uses the platform default charset, which is UTF-8 on Android.
            out = new String(target);
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
        }

        return out;
    }
}
