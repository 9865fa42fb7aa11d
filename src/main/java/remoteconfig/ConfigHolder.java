/*
 * Pairs a Context with a string key, next to a static map shared by the whole class.
 */
package remoteconfig;

import android.content.Context;

import java.util.HashMap;

public final class ConfigHolder {
    public static final HashMap instances = new HashMap();
    public final Context context;
    public final String key;

    public ConfigHolder(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
