/*
 * Screen where the user picks one image and turns it into a moment, binding back, pick and create
 * UploadClickListener actions to its views. When observers start it asks the view model for a
 * moment id at once, so a later create tap usually just opens the preview. A picked image comes
 * back through onActivityResult and is stored on the view model, and openPreview hands the id and
 * media to MomentCreatePreviewActivity. A RolePlayPublishEvent closes the hosting activity.
 */
package app.moment.adapter

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.activity.y_2
import org.greenrobot.eventbus.Subscribe
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.BuildConfig
import com.talralor.haiv2.R
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.create.moment.MomentCreatePreviewActivity
import com.talralor.haiv2.databinding.UploadCreateMomentLayoutBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import event.RolePlayPublishEvent
import app.imageutil.loadResourceRounded
import java.io.Serializable
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import app.log.ToastHelper

class UploadCreateMomentFragment :
    HaiKtBaseFragment<UploadCreateMomentLayoutBinding, UploadCreateMomentViewModel>() {

    override fun initView() {
        mBinding.addImg.loadResourceRounded(m3_2.t(8), R.drawable.add_img_bg)
        mBinding.ivBack.setOnClickListener(
            UploadClickListener(
                fragment = this,
                action = 0
            )
        )
        mBinding.addImg.setOnClickListener(
            UploadClickListener(
                fragment = this,
                action = 1
            )
        )
        mBinding.btnCreate.setOnClickListener(
            UploadClickListener(
                fragment = this,
                action = 2
            )
        )
        // Tying the callback to this fragment's lifecycle removes it once the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            y_2(this)
        )
    }

    /**
     * The !! calls assume momentAndMedia already holds a value; the click listener only calls this
     * once momentId is positive.
     */
    fun openPreview() {
        val intent = Intent(activity, MomentCreatePreviewActivity::class.java).apply {
            putExtra(
                "media",
                mViewModel.momentAndMedia.value!!.second as Parcelable?
            )
            putExtra("momentId", mViewModel.momentAndMedia.value!!.first as Serializable?)
            putExtra("source", "uploadImage")
        }
        // The event records the same moment id that goes into the intent extras.
        Analytics.report(
            Analytics
                .createEvent("Create_Upload_Image_click")
                .addParam(mViewModel.momentAndMedia.value!!.first, "momentId")
        )
        activity?.startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        when(resultCode) {
            Activity.RESULT_OK -> when(requestCode) {
                188 -> {
                    // Index 0 is read because the picker allows at most one image.
                    val localMedia: LocalMedia =
                        PictureSelector.obtainSelectorList(data)[0]
                    mViewModel.uploadMedia(localMedia)
                }
            }
        }
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }

    /**
     * Runs on the main thread when a RolePlayPublishEvent is posted and ends the hosting activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterSuccess(event: RolePlayPublishEvent) {
        activity?.finish()
    }

    override fun startObserver() {
        // Logging-only observer, which writes only in debug builds.
        mViewModel.momentAndMedia.observe(this@UploadCreateMomentFragment) { value ->
            if (BuildConfig.DEBUG) Log.i(
                javaClass.simpleName,
                "moment id: ${value.first}, media : ${value.second}"
            )
        }
        // Failure messages posted by createMoment are shown as short toasts.
        mViewModel.errorMessage.observe(this@UploadCreateMomentFragment) { msg ->
            ToastHelper.showShort(msg)
        }
        // Requesting the id here means a create tap during this call is dropped by the view
        // model's uploading flag rather than sent twice.
        mViewModel.createMoment()
    }
}
