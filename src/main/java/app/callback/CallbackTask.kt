/*
 * Runs one deferred callback picked by an integer code, using only the target and argument given
 * at construction. Codes 0 to 3 do app work inline: they measure how many lines a text wraps to
 * and post the count back to its view, move a chat view model into an intimacy or user-limit
 * state, and bind a CameraX preview and capture to a fragment. Every other code casts both values
 * and passes them to one static handler. The caller decides which thread run() executes on.
 */
package app.callback

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import tasks.IntCallbackTask
import com.google.common.util.concurrent.ListenableFuture
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.chat.data.UserLimitSocketResp
import com.talralor.haiv2.databinding.BuildAvatarTakephotoLayoutBinding
import com.ironsource.af_2
import com.ironsource.bm_2
import com.ironsource.cf_2
import com.ironsource.e6_2
import com.ironsource.ef_2
import com.ironsource.en
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.fp
import com.ironsource.g6_2
import com.ironsource.gh_2
import com.ironsource.jn
import com.ironsource.kh_2
import com.ironsource.lh_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.`on$c`
import com.ironsource.ph_2
import com.ironsource.pn
import com.ironsource.rh_2
import com.ironsource.sdk.controller.v_2
import com.ironsource.sp
import com.ironsource.th_2
import com.ironsource.uf_2
import com.ironsource.uh_2
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import app.avatar.AvatarPhotoFragment
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

// Runnable that runs one of several callbacks, chosen by [code],
// on [target] with the argument [arg].
class CallbackTask(
    val target: Any?,
    val code: Int,
    val arg: Any?
) : Runnable {

    /**
     * Each code casts target and arg to fixed types, and a code paired with other types throws
     * ClassCastException. Any code not listed, including out-of-range ones, runs th_2.j.
     */
    override fun run() {
        when (code) {
            0 -> {
                val view = target as ExpandableTextView2
                val text = arg as CharSequence
                // The usable text width is the view width minus horizontal padding, so a 600 px
                // view with 24 px padding on each side leaves 552 px; before layout the width is
                // 0, the result is not positive and nothing is measured or posted.
                val width = view.textView.width - view.textView.paddingLeft - view.textView.paddingRight
                if (width > 0) {
                    val paint: TextPaint = view.textView.paint
                    // StaticLayout wraps the text at that width with line spacing multiplier 1, no
                    // extra spacing and font padding included, so lineCount matches how the text
                    // would wrap in that view.
                    val lineCount = StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f,
                        0.0f, true).lineCount
                    // The count goes back through the view's message queue as an IntCallbackTask
                    // with code 6, not by a direct call on the view.
                    view.post(IntCallbackTask(view, lineCount, 6))
                }
            }

            1 -> {
                val viewModel = target as AgentChatViewModel
                val content = arg as String
                // The content is stored before chatState changes, so anything reacting to the
                // "intimacy" state already sees the new intimacyContent.
                viewModel.clearPendingState()
                viewModel.intimacyContent = content
                viewModel.chatState.setValue("intimacy")
            }

            2 -> {
                val viewModel = target as AgentChatViewModel
                val limitResp = arg as UserLimitSocketResp
                // The audio state is updated only when the limit response refers to the message
                // that is currently playing.
                if (viewModel.playingMsgId == limitResp.referMsgId) {
                    val msgId = viewModel.playingMsgId!!
                    viewModel.updateAudioState(5, msgId)
                }
                // The cast list is the same object held by messages, so removeAt below changes
                // that list in place; a null value gives a new empty list and nothing is removed.
                val list = (viewModel.messages.value as MutableList<ChatItemBean?>?) ?: ArrayList()
                if (list.isNotEmpty()) {
                    // Only the last item is checked, and the isNotEmpty guard keeps the index from
                    // being -1.
                    val bean = list[list.size - 1]
                    // Drop the trailing image placeholder once the limit arrives
                    if (bean?.messageType == "image_waiting") {
                        list.removeAt(list.size - 1)
                        viewModel.scrollToLatest()
                    }
                }
                // The response is stored before the state change for the same reason as in code 1.
                viewModel.userLimitResp = limitResp
                viewModel.chatState.setValue("userLimit")
            }

            3 -> {
                val cameraProviderFuture: Future<*> = target as ListenableFuture<*>
                val fragment = arg as AvatarPhotoFragment
                // get() blocks until the provider is ready, and any failure it throws comes before
                // the try block, so it is not caught there.
                val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                val resolutionSelector = ResolutionSelector.Builder()
                    .setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build()
                val previewBuilder = Preview.Builder()
                previewBuilder.setResolutionSelector(resolutionSelector)
                val preview = previewBuilder.build()
                // The preview draws into the surface provider of textureView in the fragment's
                // binding.
                preview.setSurfaceProvider((fragment.mBinding as BuildAvatarTakephotoLayoutBinding).textureView.surfaceProvider)
                val imageCapture: ImageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()
                // The fragment keeps this ImageCapture so it can take photos later; the same
                // instance is bound below at index 1.
                fragment.imageCapture = imageCapture
                val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                try {
                    // Earlier bindings are cleared first so that running this again binds from a
                    // clean state.
                    cameraProvider.unbindAll()
                    val useCases = arrayOfNulls<UseCase>(2)
                    useCases[0] = preview
                    useCases[1] = fragment.imageCapture
                    // Binding to the fragment ties the camera to the fragment's lifecycle, so the
                    // camera starts and stops with it.
                    cameraProvider.bindToLifecycle(fragment, cameraSelector, *useCases)
                } catch (e: Exception) {
                    // Binding failures are logged
                    Log.e("CallbackTask", "Camera use case binding failed", e)
                }
            }

            // Codes 4 to 28 each forward target and arg to one static handler.
            4 -> af_2.i(target as af_2, arg as IronSourceError)

            5 -> bm_2.c(target as bm_2, arg as IronSourceError)

            6 -> bm_2.b(target as bm_2, arg as RewardedAd)

            7 -> cf_2.b(target as cf_2, arg as IronSourceError)

            8 -> cf_2.c(target as cf_2, arg as uf_2)

            9 -> e6_2.c(target as e6_2, arg as IronSourceError)

            10 -> ef_2.c(target as ef_2, arg as InterstitialAd)

            11 -> ef_2.b(target as ef_2, arg as IronSourceError)

            // For this code the target is a Runnable and the argument is a CountDownLatch, and
            // neither is an instance of the handler's class.
            12 -> IronSourceThreadManager.b(target as Runnable, arg as CountDownLatch)

            13 -> fp.b(target as fp, arg as TestSuiteActivity)

            14 -> g6_2.b(target as g6_2, arg as IronSourceError)

            15 -> g6_2.c(target as g6_2, arg as BannerAdView)

            16 -> gh_2.j(target as gh_2, arg as LevelPlayBannerAdViewListener)

            17 -> gh_2.k(target as gh_2, arg as String)

            18 -> gh_2.f(target as gh_2, arg as LevelPlayAdError)

            19 -> gh_2.q(target as gh_2, arg as LevelPlayAdSize)

            20 -> kh_2.h(target as kh_2, arg as lh_2)

            // Here the error arrives in target and the kh_2 instance in arg, the reverse of the
            // other cases.
            21 -> kh_2.o(target as IronSourceError, arg as kh_2)

            22 -> LevelPlayNativeAd.b(target as LevelPlayNativeAd, arg as IronSourceError)

            // The target here is a plain Context and the argument is an en instance.
            23 -> `on$c`.d(target as Context, arg as en)

            24 -> ph_2.m(target as ph_2, arg as LevelPlayAdError)

            25 -> ph_2.i(target as ph_2, arg as rh_2)

            // The handler is pn, but the target is cast to jn.
            26 -> pn.i(target as jn, arg as IronSourceError)

            27 -> v_2.i(target as v_2, arg as String)

            28 -> sp.b(target as sp, arg as String)

            else -> th_2.j(target as th_2, arg as uh_2)
        }
    }
}
