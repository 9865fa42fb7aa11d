package app.log;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.bootstrap.AppGlobals;

import com.google.gson.Gson;

/**
 * SharedPreferences wrapper with typed get/put dispatch on the runtime
 * type of the value.
 */
public final class PrefsStore {

    /**
     * Instance backed by the app-wide "appPreferences" SharedPreferences
     * file.
     */
    public static final PrefsStore appStore = new PrefsStore(AppGlobals.application, "appPreferences");



    public final Gson gson = new Gson();
    public final SharedPreferences prefs;

    /**
     * @param ctx the application.
     * @param name SharedPreferences file name.
     */
    public PrefsStore(Application ctx, String name) {
        // MODE_PRIVATE limits the file to this app.
        prefs = ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Dispatch on {@code t}'s runtime type.
     *
     * <ol>
     *   <li>If {@code t} is a String, Integer, Long, Float or Boolean,
     *       read it with the matching SharedPreferences getter, using
     *       {@code t} as the default.</li>
     *   <li>Otherwise read the stored JSON string (defaulting to
     *       {@code t} serialized) and deserialize it to {@code type}.</li>
     * </ol>
     *
     * @param t default value; its runtime type drives the dispatch.
     * @param type class to deserialize to; only used for non-primitive values.
     * @param s the stored key.
     * @return the stored value, or {@code t} if none is stored.
     */
    public final Object get(Object t, Class type, String s) {
        // Only these five boxed types use native getters; others such as Double go through JSON.
        // Reading a key with a default of a different type than the stored one throws
        // ClassCastException.
        if (t instanceof String || t instanceof Integer ||
                t instanceof Long || t instanceof Float || t instanceof Boolean) {
            if (t instanceof String) {
                t = prefs.getString(s, (String) t);
            } else if (t instanceof Integer) {
                t = prefs.getInt(s, (Integer) t);
            } else if (t instanceof Long) {
                t = prefs.getLong(s, (Long) t);
            } else if (t instanceof Float) {
                t = prefs.getFloat(s, (Float) t);
            } else if (t instanceof Boolean) {
                t = prefs.getBoolean(s, (Boolean) t);
            }
            return t;
        } else {
            // A missing key returns t serialized and deserialized again as type. This is a new
            // object, not t itself, and a null t gives null.
            return gson.fromJson(
                    prefs.getString(s, gson.toJson(t)),
                    type);
        }
    }

    /**
     * Split on {@code t}'s runtime type.
     *
     * <ul>
     *   <li>String/Integer/Long/Float/Boolean: written directly via the
     *       matching SharedPreferences setter.</li>
     *   <li>Everything else: stored as its Gson JSON string.</li>
     * </ul>
     *
     * @param t the value.
     * @param s the stored key.
     */
    public final void put(Object t, String s) {
        // apply() writes to disk asynchronously, but get sees the new value immediately.
        SharedPreferences.Editor editInit = prefs.edit();

        if (t instanceof String || t instanceof Integer ||
                t instanceof Long || t instanceof Float || t instanceof Boolean) {
            if (t instanceof String) {
                editInit.putString(s, (String) t);
            } else if (t instanceof Integer) {
                editInit.putInt(s, (Integer) t);
            } else if (t instanceof Long) {
                editInit.putLong(s, (Long) t);
            } else if (t instanceof Float) {
                editInit.putFloat(s, (Float) t);
            } else if (t instanceof Boolean) {
                editInit.putBoolean(s, (Boolean) t);
            }
        } else {
            // A null value is stored as the JSON text "null", which get later turns back into
            // null.
            editInit.putString(s, gson.toJson(t));
        }

        editInit.apply();
    }
}
