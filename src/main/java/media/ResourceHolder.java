package media;

import android.content.Context;

import bd.c_2;

import java.util.HashMap;

/**
 * Keeps the listener given at construction; the cache starts empty.
 */
public final class ResourceHolder {

    public final HashMap cache = new HashMap<>();
    public final c_2 listener;
    public ResourceHolder(Context context, c_2 listener) {
        this.listener = listener;
    }
}
