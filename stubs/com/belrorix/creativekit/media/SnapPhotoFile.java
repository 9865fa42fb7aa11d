// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapPhotoFile,
// com.belrorix.creativekit.media), which no registry serves under that name: a photo to send.
package com.belrorix.creativekit.media;

import java.io.File;

public class SnapPhotoFile {
    private final File file;

    public SnapPhotoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
