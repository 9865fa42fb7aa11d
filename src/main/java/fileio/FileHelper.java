package fileio;

import java.io.File;

public final class FileHelper {
    private FileHelper() {
    }

    /** Makes the folder at path (with its parents) if missing; false if it can't be had. */
    public static boolean ensureDir(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dir = new File(path);
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }
}
