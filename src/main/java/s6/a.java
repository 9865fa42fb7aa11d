package s6;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

/** Glide's disk cache: {@link #b} the file cached under a key (or null), {@link #d} writes one. */
public interface a {
    File b(Key key);

    void d(Key key, DiskCache.Writer writer);
}
