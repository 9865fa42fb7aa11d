/*
 * Uploads local files under generated storage keys and reports back through callbacks. Each upload
 * runs as an async job in the caller's scope. A separately launched coroutine awaits it and calls
 * onSuccess, so both methods return before any upload finishes.
 */
package com.talralor.haiv2.aws

import androidx.annotation.Keep
import com.talralor.haiv2.create.data.ImgInfo
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope
import app.upload.UploadRequestBuilder
import app.upload.Uploader

@Keep
object AWSManager {
    fun uploadAudio(
        filePath: String,
        userId: String,
        viewModelScope: CoroutineScope,
        onError: ((e: Exception) -> Unit)? = null,
        onSuccess: ((key: String) -> Unit)?,
    ) {
        val timestamp = System.currentTimeMillis() / 1000
        val random = Random.nextInt(1000)
        // The timestamp and random number are joined with no separator, so second 100 and random 7
        // give "audio_chat/<userId>/1007.mp3".
        val key = "audio_chat/$userId/$timestamp$random.mp3"
        val upload = viewModelScope.async {
            Uploader(UploadRequestBuilder().apply { this.key = key; path = filePath; callback = onError }).upload()
        }
        viewModelScope.launch {
            // onSuccess receives whatever upload() returns, not the key built above.
            onSuccess?.invoke(upload.await())
        }
    }

    fun uploadLoraFiles(
        filePaths: List<String>,
        userId: String,
        viewModelScope: CoroutineScope,
        keyList: List<ImgInfo>,
        onError: ((e: Exception) -> Unit)? = null,
        onSuccess: ((key: List<String>) -> Unit)?,
    ) {
        val usedKeys = mutableSetOf<String>()
        val uploads = filePaths.map {
            var key: String
            do {
                val timestamp = System.currentTimeMillis() / 1000
                val random = Random.nextInt(1000)
                key = "lora/$userId/$timestamp$random.jpg"
            } while (!usedKeys.add(key))
            keyList.forEach { img->
                if (it == img.compressPath) {
                    img.key = key
                }
            }
            viewModelScope.async {
                Uploader(UploadRequestBuilder().apply { this.key = key; path = it; callback = onError }).upload()
            }
        }
        viewModelScope.launch {
            // Awaiting in list order gives results in the same order as filePaths.
            onSuccess?.invoke(uploads.map { it.await() })
        }
    }
}
