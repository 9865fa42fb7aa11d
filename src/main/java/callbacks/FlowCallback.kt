/*
 * Routes one-argument callbacks to one of several unrelated behaviours, chosen by caseId, with
 * context and extra cast to whatever that case expects. The public invoke(Any?) is the entry
 * point: cases 0, 9 and 10 forward to invoke(Throwable?), cases 5 and 8 forward to handleResponse,
 * and the rest are handled inline. Creators must pair each caseId with matching context, extra and
 * argument types, or the casts throw ClassCastException. Case 6 builds a second FlowCallback with
 * caseId 5, reusing the same activity as extra, so that success of the avatar upload ends in
 * handleResponse.
 */
package callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentActivity
import app.avatar.AvatarScanViewModel
import app.avatar.LoraUploadCoroutine
import app.avatar.UploadResultHandler
import app.character.ImageAdapter
import app.character.RegenConfirmCallback
import app.agentcreate.AgentCreateManager
import app.chat.ui.CallClickListener
import app.chat.ui.ChatClickListener
import app.chat.ui.ChatInputController
import app.core.AppLogger
import app.diamond.DiamondApi
import app.diamond.DiamondManager
import app.diamond.DiamondRequests
import app.log.CountdownTimer
import app.assets.PayViewModel
import network.ApiFactory
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.google.common.collect.m1_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.bean.CommonResponseBody
import com.talralor.haiv2.chat.VideoCallPopup
import com.talralor.haiv2.chat.data.ChatLabels
import com.talralor.haiv2.create.data.Url
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.home.MainActivity
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.pay.wallet.DiamondCheckItem
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import dialogs.DiamondDialogs
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import analytics.Analytics
import com.facebook.login.LoginFragment
import state.AvatarState
import ui.ActivityUtils

class FlowCallback(val context: Any, val caseId: Int, val extra: Any) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?): Unit {
        when (caseId) {
            0 -> invoke(p1 as Throwable?)
            1 -> {
                // A resultCode of -1 (Activity.RESULT_OK) passes the result on to the login client
                // under the login request code. Any other code closes the activity held in extra.
                val result = p1 as ActivityResult
                if (result.resultCode == -1) {
                    (context as LoginFragment).loginClient.onActivityResult(RequestCodeOffset.Login.toRequestCode(), result.resultCode, result.data)
                } else {
                    (extra as FragmentActivity).finish()
                }
            }
            2 -> {
                // The clicked item index is not sent to the server. It is only handed to
                // RegenConfirmCallback together with the popup.
                val checkItem = (p1 as Number).toInt()
                val createId = AgentCreateManager.getInstance().getCreateId()
                val diamondRepo = DiamondRequests.requestQueue
                val params = HashMap<String, Any?>()
                params["createId"] = createId
                val observable = ApiFactory.toObservable((diamondRepo.c as DiamondApi).regenUgcImage(params))
                // No dedicated error consumer is given, so a failed request falls to RxJava's
                // missing-error-handler consumer rather than RegenConfirmCallback.
                DiamondRequests.schedule(observable).subscribe(
                    RegenConfirmCallback(context as ImageAdapter, checkItem, extra as CharacterGeneratedResultsPopup),
                    io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
                )
            }
            3 -> {
                val elapsedSeconds = p1 as String
                val callViewModel = context as VideoCallPopup
                callViewModel.binding.timer.text = elapsedSeconds
                // Integer division truncates, so 125400 elapsed ms reports 125 seconds to the
                // balance check. The event is skipped when no listener is set.
                callViewModel.onCheckBalanceEvent?.invoke(((extra as CountdownTimer).elapsedMillis / 1000).toInt())
            }
            4 -> {
                val data = p1 as ChatLabels
                data.photo?.let { photo ->
                    val chatInputController = context as ChatInputController
                    // Visibility 0 shows the photo button and 8 hides it. Unlike the video and
                    // call buttons below, photo mode is also hidden when it is disabled.
                    chatInputController.binding.photoMode.visibility = if (photo.isEnable == true) 0 else 8
                    chatInputController.binding.photoMode.setOnClickListener(ChatClickListener(chatInputController, 3))
                }
                data.videoCall?.let { videoCall ->
                    val chatInputController = context as ChatInputController
                    // Video and call buttons are only ever made visible here. A disabled or absent
                    // label leaves their current visibility unchanged.
                    if (videoCall.isEnable == true) chatInputController.binding.videoMode.visibility = 0
                }
                data.voiceCall?.let { voiceCall ->
                    val chatInputController = context as ChatInputController
                    if (voiceCall.isEnable == true) chatInputController.binding.callMode.visibility = 0
                }
                val chatInputController = context as ChatInputController
                // Listeners are attached even when the buttons stay hidden. The trailing 0 and 1
                // tell CallClickListener which of the two buttons fired.
                chatInputController.binding.callMode.setOnClickListener(CallClickListener(extra as String, context as ChatInputController, 0))
                chatInputController.binding.videoMode.setOnClickListener(CallClickListener(extra as String, context as ChatInputController, 1))
            }
            5 -> handleResponse(p1 as ApiResponse<*>)
            6 -> {
                val imagePaths = p1 as List<String>
                val avatarScanViewModel = context as AvatarScanViewModel
                AppLogger.debug(imagePaths.toString(), avatarScanViewModel.tag)
                val urls = ArrayList<Url>()
                imagePaths.forEach { path ->
                    urls.add(Url(path))
                }
                // Besides the upload lambda, this passes the case-5 success callback and
                // UploadResultHandler modes 0 and 1, built on the same view model.
                m1_2.h0(avatarScanViewModel, { LoraUploadCoroutine(urls, avatarScanViewModel).run() }, FlowCallback(avatarScanViewModel, 5, extra as FragmentActivity),
                    UploadResultHandler(avatarScanViewModel, 0), UploadResultHandler(avatarScanViewModel, 1), true, false, 32)
            }
            7 -> {
                val options = p1 as PurchaseOptions

                // The diamond bean is read from the shared ObjectRef at the moment the options
                // arrive, so it picks up whatever value the outer scope last stored.
                DiamondDialogs.showPurchaseDialog(
                    context as MainActivity,
                    (extra as Ref.ObjectRef<DiamondBean>).element,
                    options.no_plus_daily_free,
                    options.plus_daily_free,
                    0
                )
            }
            8 -> handleResponse(p1 as ApiResponse<*>)
            9 -> invoke(p1 as Throwable?)
            10 -> invoke(p1 as Throwable?)
            else -> {
                p1 as IOException
                val cache = context as dl.i_2
                val editor = extra as p2.n_2
                // The editor call runs while holding the cache's monitor, so it is serialised with
                // other code that synchronises on the same cache.
                synchronized(cache) {
                    editor.d()
                }
            }
        }
    }

    /**
     * Handles completion, removal or unlock for cases 0, 9 and 10. Any caseId other than 0 or 9
     * ends in the Mutex branch.
     */
    fun invoke(throwable: Throwable?) {
        when (caseId) {
            0 -> {
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        // Mark the completer as cancelled and release its references once the future is cancelled
                        val future = context as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                        future.setCancelled()
                    } else {
                        (context as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>).setException(throwable)
                    }
                } else {
                    (context as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>).set((extra as kotlinx.coroutines.Deferred<*>).getCompleted())
                }
            }
            9 -> (context as sk.c_2).d.removeCallbacks(extra as Runnable)
            else -> (context as kotlinx.coroutines.sync.Mutex).unlock(extra)
        }
    }

    fun handleResponse(response: ApiResponse<*>) {
        when (caseId) {
            // Steps run in this order: stop loading, mark the cached user's lora status as 1 if a
            // user is present, run the upload-success handling while the activity is still alive,
            // set the global scan flag, log the event, then finish the activity.
            5 -> {
                val avatarScanViewModel = context as AvatarScanViewModel
                avatarScanViewModel.setLoading(false)
                AppLogger.debug("success!!!", avatarScanViewModel.tag)
                val userInfo = r_2.p().f as UserInfoBean?
                userInfo?.loraStatus = 1
                ActivityUtils.handleUploadSuccess(extra as Activity)
                AvatarState.scanCompleted = true
                Analytics.log(Analytics.event("Face_Scan_Success"))
                (extra as Activity).finish()
            }
            else -> {
                // A null body skips the balance update, but loading is still cleared and the
                // purchase is still logged and reported.
                val responseData = response.responseData as CommonResponseBody?
                responseData?.let { DiamondManager.updateTotalDiamond(it.diamondBalance) }
                (context as PayViewModel).setLoading(false)
                PayViewModel.logPaymentResponse(response)
                // The purchased item's id is attached under "name" to the purchase event.
                Analytics.report(Analytics.event("Buy_Diamond_Success").apply { addParam((extra as DiamondCheckItem).id, "name") })
            }
        }
    }
}
