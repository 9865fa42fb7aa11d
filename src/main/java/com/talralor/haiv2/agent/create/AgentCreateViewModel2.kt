/*
 * Compresses and uploads a picked character picture and exposes the outcome as LiveData.
 * processPicture runs on viewModelScope. It rejects a blank path, compresses the single image on
 * the CPU pool, then uploads it on the IO pool and posts the upload result to coverResult or
 * imageResult depending on isCover. setLoading is switched on before the work and off on each path
 * that gets past the blank-path check. agentCreateBean is read from the AgentCreateManager
 * singleton when the view model is built.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.create.data.ImgInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lambdas.SharedLambdas
import app.upload.UploadRequestBuilder
import app.upload.Uploader
import app.log.ImageCompressBatch
import app.log.ThreadPoolManager
import app.log.ToastHelper

class AgentCreateViewModel2 : BaseViewModel() {
  /**
   * The repository is built from SharedLambdas.repositoryFactory only on the first access to its
   * value.
   */
  val repositoryLazy = lazy(SharedLambdas.repositoryFactory)
  val uploadState = MutableLiveData<Any>()
  val loadingState = MutableLiveData<Boolean>()
  val coverResult = MutableLiveData<String>()
  val imageResult = MutableLiveData<String>()
  val errorState = MutableLiveData<Any>()
  val successState = MutableLiveData<Any>()
  val dismissState = MutableLiveData<Any>()
  /**
   * Holds the coroutine started by the latest processPicture call.
   */
  var compressJob: Job? = null
  val agentCreateBean = AgentCreateManager.getInstance().agentCreateBean
  var maxVoiceCount = 3
  var pendingName = ""

  /** Hands the picture chosen in the generated results to the image step (onDataChanged). */
  fun usePic() = agentCreateBean.characterImage?.let { postEvent(it) }

  fun processPicture(context: Context, imagePath: String?, isCover: Boolean) {
    compressJob = viewModelScope.launch {
      // The blank check comes before setLoading, so this early return has no loading state to
      // undo.
      if (imagePath.isNullOrBlank()) {
        ToastHelper.showShort("Please select a picture first!")
        return@launch
      }
      setLoading(true)
      val dispatcher = ThreadPoolManager.cpuThreadPool.asCoroutineDispatcher()
      // compressAll gets the coroutine scope of this withContext block, and its list result comes
      // back to the main coroutine.
      val resultList: List<ImgInfo> = withContext(dispatcher) {
        ImageCompressBatch(200, context, listOf(Uri.parse(imagePath))).compressAll(this)
      }

      val outPath = resultList[0].compressPath
      // A blank compressed path means compression gave no usable file, so loading is turned off
      // before returning.
      if (outPath.isNullOrBlank()) {
        ToastHelper.showShort("Please reselect picture!")
        setLoading(false)
        return@launch
      }

      val ioDispatcher = ThreadPoolManager.ioThreadPool.asCoroutineDispatcher()
      withContext(ioDispatcher) {
        val userId = com.google.firebase.messaging.r_2.p().q()
        val request = UploadRequestBuilder().apply {
          // The key joins the user id and the current millisecond time. For example, user u1 at
          // time 1000 gives character/ugc/u1_1000.jpg, so uploads by one user differ unless they
          // fall in the same millisecond.
          key = "character/ugc/" + userId + "_" + System.currentTimeMillis() + ".jpg"
          filePath = outPath
          isPublic = true
          callback = CreateCharacterResponseHandler(this@AgentCreateViewModel2, 4)
        }
        if (isCover) {
          // postValue is used because this code runs on an IO thread, not the main thread.
          coverResult.postValue(Uploader(request).upload())
        } else {
          imageResult.postValue(Uploader(request).upload())
        }
        // Loading is cleared only after the upload result has been posted.
        setLoading(false)
      }
    }
  }
}
