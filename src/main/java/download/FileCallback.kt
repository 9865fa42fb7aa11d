package download

import java.io.File

/** Told when a downloaded model file is on disk. */
interface FileCallback {
    fun loadModelFile(file: File)
}
