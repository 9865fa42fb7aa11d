/*
 * Bundles what a thumbnail loader needs, all set once in the constructor: the source that queries
 * thumbnails, a fetcher, a content resolver and the item list. The static block creates a
 * TypedHandler(24) when the class loads and keeps no reference to it.
 */
package app.thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import app.common.TypedHandler;
import app.thumbnail.fetch.ThumbnailFetcher;

public final class ThumbnailLoaderConfig {
    public final ContentResolver resolver;
    public final List items;
    public final ThumbnailFetcher fetcher;
    public final ThumbnailSource thumbnailSource;

    static {
        new TypedHandler(24);
    }

    public ThumbnailLoaderConfig(ArrayList arrayList, ThumbnailSource thumbnailSource, ThumbnailFetcher thumbnailFetcher, ContentResolver resolver) {
        this.thumbnailSource = thumbnailSource;
        this.fetcher = thumbnailFetcher;
        this.resolver = resolver;
        this.items = arrayList;
    }
}
