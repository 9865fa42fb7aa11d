/*
 * Holds the state for creating a moment from an uploaded picture: momentId starts at 0 and takes
 * the server id once createMoment succeeds, data holds the picked media, and momentAndMedia
 * combines both for the preview screen.
 */
package app.moment.adapter

import network.ApiFactory
import androidx.lifecycle.MutableLiveData
import com.google.common.collect.m1_2
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.create.prompt.InitMomentResult
import extensions.combineLiveData
import com.luck.picture.lib.entity.LocalMedia

class UploadCreateMomentViewModel : BaseViewModel() {

    /**
     * Created on first use from ApiFactory's shared instance.
     */
    private val api: MomentApi by lazy { ApiFactory.getInstance().create(MomentApi::class.java) }

    // Prevents a second create request while one is in flight
    private var uploading = false
    val momentId = MutableLiveData(0L)
    val errorMessage = MutableLiveData<String>()
    /** The picture picked for the dream. */
    val data = MutableLiveData<LocalMedia>()
    val momentAndMedia = combineLiveData(momentId, data)

    fun createMoment() {
        if (uploading) return
        // The flag is set before the request and cleared in both callbacks, so repeat calls are
        // dropped until one of them runs.
        uploading = true
        // A missing responseData posts 0L, which leaves momentId at its not-created value, so the
        // next create tap tries again.
        m1_2.h0(
            this@UploadCreateMomentViewModel,
            { api.createMoment(mapOf("type" to "custom_moment")) },
            { result: ApiResponse<InitMomentResult> ->
                momentId.postValue(result.responseData?.momentId ?: 0L)
                setLoading(false)
                uploading = false
            },
            { errorMsg ->
                errorMessage.postValue(errorMsg.responseMsg)
                setLoading(false)
                uploading = false
            })
    }

    /** Keeps the picture picked for the dream. */
    fun uploadMedia(media: LocalMedia) {
        // This uses value rather than postValue, so it must run on the main thread, as
        // onActivityResult does.
        data.value = media
    }
}
