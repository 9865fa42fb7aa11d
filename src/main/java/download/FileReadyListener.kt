package download

import java.io.File

/** Told when a downloaded file is ready on disk. */
fun interface FileReadyListener {
    fun onFileReady(file: File)
}
