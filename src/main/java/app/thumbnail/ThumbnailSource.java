package app.thumbnail;

import android.database.Cursor;
import android.net.Uri;

/**
 * Finds the stored thumbnail of an image; the caller closes the cursor.
 */
public interface ThumbnailSource {
    Cursor queryThumbnail(Uri imageUri);
}
