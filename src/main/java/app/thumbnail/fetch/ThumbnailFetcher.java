package app.thumbnail.fetch;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

/**
 * The byte-array pool the thumbnail loader reads image headers with (Glide's ArrayPool).
 */
public interface ThumbnailFetcher extends ArrayPool {
}
