/*
 * Packs a task id and up to three untyped arguments into one Runnable, so many different deferred
 * actions can share one class. run() switches on taskId and casts each argument to the type that
 * case needs. A wrong pairing of id and arguments is therefore only found when run() executes, as
 * a ClassCastException. Cases 0 and 1 drive chat and story popups. Cases 2 to 12 each forward to
 * one static call. Case 13 and every other id hand an okhttp Call outcome to its Callback.
 */
package com.talralor.haiv2.chat

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.talralor.haiv2.home.story.StoryUnlockCharacterPopup
import com.ironsource.cd_2
import com.ironsource.dj_2
import com.ironsource.e4_2
import com.ironsource.e6_2
import com.ironsource.kh_2
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.r3_2
import com.ironsource.th_2
import com.ironsource.uf_2
import com.ironsource.vh_2
import com.ironsource.xf_2
import com.ironsource.y4_2
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import okhttp3.Call as CodecCall
import okhttp3.Response as CodecResponse
import app.codec.PlayerCallbackAdapter
import okhttp3.Callback as ResponseCallback
import java.io.IOException

/**
 * The meaning and type of arg0, arg1 and arg2 depend entirely on taskId. The caller must pass them
 * in the order the matching case casts them.
 */
class TaskRunnable(val taskId: Int, val arg0: Any?, val arg1: Any?, val arg2: Any?) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                val helper = arg0 as ChatPopupHelper
                val title = arg1 as String
                val content = arg2 as String
                // Case 0 takes the helper first, then the title and the content, in that order.
                helper.showBuyPopup(title, content)
            }
            1 -> {
                val continueBtn = arg0 as TextView
                val quitBtn = arg1 as TextView
                val popup = arg2 as StoryUnlockCharacterPopup
                val i = StoryUnlockCharacterPopup.defaultValue
                // Both buttons are made visible before being passed to setupButtons.
                continueBtn.visibility = View.VISIBLE
                quitBtn.visibility = View.VISIBLE
                popup.setupButtons(continueBtn, quitBtn)
            }
            // Argument order differs between these cases. For example, case 6 takes the error
            // first and the owner object last, while case 5 takes the owner first.
            2 -> dj_2.Q(arg0 as dj_2, arg1 as AdapterNativeAdData, arg2 as AdapterNativeAdViewBinder)
            3 -> e4_2.b(arg0 as e4_2, arg1 as ImpressionDataListener, arg2 as ImpressionData)
            4 -> e6_2.b(arg0 as e6_2, arg1 as uf_2, arg2 as cd_2)
            5 -> kh_2.j(arg0 as kh_2, arg1 as String, arg2 as Activity)
            6 -> kh_2.k(arg0 as IronSourceError, arg1 as AdInfo, arg2 as kh_2)
            7 -> r3_2.c.c(arg0 as r3_2, arg1 as String, arg2 as r3_2.d_2)
            8 -> th_2.r(arg0 as IronSourceError, arg1 as AdInfo, arg2 as th_2)
            9 -> th_2.m(arg0 as th_2, arg1 as String, arg2 as Activity)
            10 -> vh_2.d(arg0 as Context, arg1 as LevelPlayInitRequest, arg2 as LevelPlayInitListener)
            11 -> xf_2.d(arg0 as InitRequest, arg1 as Context, arg2 as InitListener)
            12 -> y4_2.I(arg0 as y4_2, arg1 as View, arg2 as FrameLayout.LayoutParams)
            13 -> {
                val call = arg0 as CodecCall
                val callback = arg1 as ResponseCallback
                val response = arg2 as CodecResponse

                // A call canceled after its response arrived is reported as onFailure with
                // IOException("Canceled"), so the callback never receives a response for a
                // canceled call.
                if (call.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            else -> {
                // Here arg2 must be an IOException, which is passed to onFailure unchanged.
                val call = arg0 as CodecCall
                val callback = arg1 as ResponseCallback
                val e = arg2 as IOException
                // Every taskId outside 0 to 13, such as 14 or -1, ends here.
                callback.onFailure(call, e)
            }
        }
    }
}
