package rx;

import android.app.Activity;
import android.content.Context;

import app.bootstrap.AppGlobals;
import app.log.SecretConfig;

import kotlin.Pair;
import kotlin.reflect.KClass;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class RxCompletable {

    /**
     * Starts activity with params as extras; see app.rx.RxCompletable.startActivity for the
     * request code.
     */
    public static void startForResult(Context context, KClass<? extends Activity> activity, Pair<String, ?>[] params, int requestCode) {
        app.rx.RxCompletable.startActivity(context, activity, params, requestCode);
    }

    /**
     * AES/CBC/PKCS7Padding encrypt with SecretConfig's key and IV, as hex text: the form
     * SecureStore's decrypt reads back.
     *
     * @return the hex ciphertext, or null on any exception.
     */
    public static String encrypt(String in) {
        try {
            SecretKeySpec key = new SecretKeySpec(((String) SecretConfig.load(AppGlobals.application).get("SECRET_KEY")).getBytes("UTF-8"), "AES");
            IvParameterSpec iv = new IvParameterSpec(((String) SecretConfig.load(AppGlobals.application).get("INITIALIZATION_VECTOR")).getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(in.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : encrypted) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
