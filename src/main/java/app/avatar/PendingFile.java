/*
 * Pairs an AvatarPhotoFragment with a File, and both are fixed at construction.
 */
package app.avatar;

import java.io.File;

public final class PendingFile {

    public final AvatarPhotoFragment owner;
    public final File file;

    public PendingFile(AvatarPhotoFragment owner, File file) {
        this.owner = owner;
        this.file = file;
    }
}
