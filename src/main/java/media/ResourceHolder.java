/*
 * Keeps the provider given at construction in a final field, next to a hash map cache that starts
 * empty.
 */
package media;

import android.content.Context;

import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ResourceHolder {

    public final HashMap cache = new HashMap<>();
    public final Provider listener;
    public ResourceHolder(Context context, Provider listener) {
        this.listener = listener;
    }
}
