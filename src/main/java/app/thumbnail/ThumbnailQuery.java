/*
 * Looks up the stored thumbnail file path for an image in MediaStore through a ContentResolver.
 */
package app.thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class ThumbnailQuery implements ThumbnailSource {
    public final ContentResolver resolver;

    public ThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public static final String[] DATA_PROJECTION = {"_data"};

    @Override
    public final Cursor queryThumbnail(Uri imageUri) {
        // The URI's last path segment is used as the image id, so a URI ending in /42 matches rows
        // with image_id 42.
        String[] selectionArgs = {imageUri.getLastPathSegment()};
        ContentResolver resolver = this.resolver;
        Uri contentUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
        String[] columns = DATA_PROJECTION;
        // Only rows whose kind is 1 match. The returned cursor may be null, and the caller must
        // close it.
        String selection = "kind = 1 AND image_id = ?";
        return resolver.query(contentUri, columns, selection, selectionArgs, null);
    }
}
