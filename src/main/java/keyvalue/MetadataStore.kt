package keyvalue

import java.io.File
import java.nio.charset.Charset

/** Where a crash session's metadata files are kept: [fileStore] holds one directory per session. */
class MetadataStore(val fileStore: FileStore) {

    class FileStore(val root: File) {
        /** The file [name] of session [sessionId] (its directory is created). */
        fun getSessionFile(sessionId: String, name: String): File {
            val dir = File(root, sessionId)
            dir.mkdirs()
            return File(dir, name)
        }
    }

    companion object {
        @JvmField
        val charset: Charset = Charsets.UTF_8

        /** Deletes a file that could not be written completely. */
        @JvmStatic
        fun discardFile(file: File) {
            if (file.exists() && !file.delete()) {
                file.deleteOnExit()
            }
        }
    }
}
