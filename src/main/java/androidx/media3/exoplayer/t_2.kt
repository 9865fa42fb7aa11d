package androidx.media3.exoplayer

import android.util.Log
import android.view.View
import adapter.ChallengeAdapter
import adapter.ItemClickHandler
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.u0_2
import app.challenge.ChallengeListAdapter
import app.notification.CharacterInfoLoader
import app.notification.CharacterInfoRetryLoader
import app.notification.NotificationFragment
import app.notification.ResponseHandler2
import app.notification.ResponseNavigator
import app.notification.RoleplayInfoLoader
import app.prompt.DelegatingObserver
import app.ui.actions.DispatchLambda
import com.canhub.cropper.CropImageView
import com.google.common.collect.m1_2
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.home.story.ChallengeListActivity
import com.talralor.haiv2.image.BigImageActivity
import com.talralor.haiv2.login.addprofile.AddProfileActivity
import com.talralor.haiv2.notification.NotificationBean
import com.talralor.haiv2.notification.NotificationType
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean
import com.talralor.haiv2.roleplay.v2.RolePlayMorePopup
import com.talralor.haiv2.webview.WebViewActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The app's list-item and activity-result callbacks; the tag says whose:
 * 0 a challenge in the challenge list opens its chat; 1 the cropped avatar picked on the profile
 * set-up screen is uploaded; 2 a notification opens what it is about; 4 a picture message of the
 * challenge chat opens full size; 5 the roleplay "more" panel's Share / Report entries.
 */
class t_2(@JvmField val host: Any, @JvmField val tag: Int) : ActivityResultCallback<Any?>, ItemClickHandler {

    override fun onItemClick(adapter: ChallengeAdapter, view: View, position: Int) {
        when (tag) {
            0 -> {
                val item = (adapter as ChallengeListAdapter).getCurrentList()[position]
                DispatchLambda(host, 7, item).invoke()
            }
            2 -> openNotification((adapter as NotificationAdapter).getCurrentList()[position] as NotificationBean)
            4 -> {
                val activity = host as ChallengeChatActivity
                val message = activity.viewModel.messages[position] as RolePlayChatItemBean
                if (message.contentType == "image") {
                    BigImageActivity.start(activity, message.content, null, "chat")
                }
            }
            else -> {
                // Share is the first entry of the panel, Report the second.
                val popup = host as RolePlayMorePopup
                popup.dismiss()
                if (position == 0) popup.onShare() else popup.onReport()
            }
        }
    }

    /**
     * Activity pages open at once; character and roleplay notices first load what they are about
     * (one load at a time) and then open the editor or the roleplay's moments; a liked or followed
     * character opens its chat.
     */
    private fun openNotification(bean: NotificationBean) {
        val fragment = host as NotificationFragment
        val context = fragment.requireContext()
        val viewModel = fragment.mViewModel
        when (bean.type) {
            NotificationType.ACTIVITY.value -> {
                if (!bean.redirectUrl.isNullOrEmpty()) {
                    WebViewActivity.open(context, bean.redirectUrl)
                }
            }
            NotificationType.CHARACTER_REJECTED.value, NotificationType.CHARACTER_EDIT.value -> {
                if (viewModel.characterLoading || bean.baseAgentId == null) return
                viewModel.characterLoading = true
                val params = mapOf("baseAgentId" to bean.baseAgentId)
                if (bean.type == NotificationType.CHARACTER_REJECTED.value) {
                    m1_2.h0(viewModel, { CharacterInfoLoader(viewModel, params).load() },
                        ResponseNavigator(0, viewModel, context), ResponseHandler2(0, viewModel),
                        ResponseHandler2(1, viewModel), false, true)
                } else {
                    m1_2.h0(viewModel, { CharacterInfoRetryLoader(viewModel, params).load() },
                        ResponseNavigator(1, viewModel, context), ResponseHandler2(2, viewModel),
                        ResponseHandler2(3, viewModel), false, true)
                }
            }
            NotificationType.ROLEPLAY_APPROVED.value, NotificationType.ROLEPLAY_REJECTED.value,
            NotificationType.LIKE_ROLEPLAY.value -> {
                if (viewModel.roleplayLoading || bean.roleplayId == null) return
                viewModel.roleplayLoading = true
                val params = mapOf("roleplayId" to bean.roleplayId.toString())
                m1_2.h0(viewModel, { RoleplayInfoLoader(viewModel, params).load() },
                    ResponseNavigator(2, viewModel, context), ResponseHandler2(4, viewModel),
                    ResponseHandler2(5, viewModel), false, true)
            }
            NotificationType.CHARACTER_APPROVED.value, NotificationType.LIKE_CHARACTER.value,
            NotificationType.FOLLOW_CHARACTER.value -> {
                if (bean.baseAgentId != null) {
                    u0_2.o(context, null, bean.baseAgentId)
                }
            }
        }
    }

    /** Tag 1: a successful crop is read and uploaded as the new avatar. */
    override fun onActivityResult(result: Any?) {
        val activity = host as AddProfileActivity
        val crop = result as? CropImageView.CropResult ?: return
        val uri = crop.uriContent ?: return
        if (!crop.isSuccessful) return
        val upload = DelegatingObserver(activity.viewModel, 1)
        Observable.fromCallable {
            activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ upload.onNext(it) }, { Log.e("AddProfile", "avatar read failed", it) })
    }
}
