package app.log;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;

import java.security.SecureRandom;

/**
 * SecureStore's AES key and IV. They belong to this install: made with SecureRandom on first use
 * (a 32-character key, so AES-256, and a 16-character IV, as hex text) and kept in the app's
 * private "secretConfig" preferences.
 */
public final class SecretConfig {

    public static final ArrayMap<String, String> cache = new ArrayMap<>();

    private SecretConfig() {
    }

    public static synchronized ArrayMap<String, String> load(Context context) {
        if (cache.isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences("secretConfig", Context.MODE_PRIVATE);
            String key = prefs.getString("SECRET_KEY", null);
            String iv = prefs.getString("INITIALIZATION_VECTOR", null);
            if (key == null || iv == null) {
                SecureRandom random = new SecureRandom();
                key = randomHex(random, 16);
                iv = randomHex(random, 8);
                prefs.edit().putString("SECRET_KEY", key).putString("INITIALIZATION_VECTOR", iv).commit();
            }
            cache.put("SECRET_KEY", key);
            cache.put("INITIALIZATION_VECTOR", iv);
        }
        return cache;
    }

    private static String randomHex(SecureRandom random, int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
