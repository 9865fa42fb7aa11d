// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapMediaFactory,
// com.belrorix.creativekit.media), which no registry serves under that name: wraps a photo file
// for sending, refusing one over the size limit.
package com.belrorix.creativekit.media;

import com.belrorix.creativekit.exceptions.SnapMediaSizeException;

import java.io.File;

public class SnapMediaFactory {
    /** The largest photo the stand-in takes, in bytes. */
    public static final long MAX_PHOTO_BYTES = 15L * 1024 * 1024;

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        if (file.length() > MAX_PHOTO_BYTES) {
            throw new SnapMediaSizeException("Photo too large: " + file.length() + " bytes (limit "
                    + MAX_PHOTO_BYTES + ")");
        }
        return new SnapPhotoFile(file);
    }
}
