// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapPhotoContent,
// com.belrorix.creativekit.models), which no registry serves under that name: a photo to send.
package com.belrorix.creativekit.models;

import com.belrorix.creativekit.media.SnapPhotoFile;

import java.io.File;

public class SnapPhotoContent extends SnapContent {
    private final SnapPhotoFile photo;

    public SnapPhotoContent(SnapPhotoFile photo) {
        this.photo = photo;
    }

    @Override
    public File getMediaFile() {
        return photo.getFile();
    }
}
