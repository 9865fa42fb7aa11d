/*
 * Implements share and permission callbacks for several screens, casting target to a screen type
 * inside the branch chosen by switchCase. The two share callbacks log a share click for the agent,
 * chat or character screen; onCancel sends the same event with the platform key taken for null,
 * and case 2 does nothing in either. The permission callbacks share a story or open a square image
 * cropper when access is granted, and show a notification dialog or a gallery toast when it is
 * denied. The same switchCase value names different target types in the share and permission
 * callbacks, so the target must match whichever callback is actually invoked.
 */
package com.talralor.haiv2.agent.create

import analytics.AnalyticsTracker
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.challenge.MomentClickListener
import character.CharacterViewModel as CharacterDetailViewModel
import app.tablayout.ConfirmClickListener
import com.canhub.cropper.CropImageView
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.v_2
import com.google.android.material.datepicker.f_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.base.util.share.Platform
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.databinding.NotificationPermissionDisabledDialogBinding
import com.talralor.haiv2.home.MainActivity
import com.talralor.haiv2.home.character.CharacterDetailActivity
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import app.profile.AddProfileClickListener
import app.share.ShareCallback
import app.share.ShareHelper
import app.log.ToastHelper
import app.log.ToastUtils
import analytics.EventLogger
import util.PermissionCallback
import java.util.ArrayList

// Share and permission callbacks shared by several screens; switchCase selects the body.
class ShareAndPermissionHandler(val target: Any, val switchCase: Int) : ShareCallback, PermissionCallback {
    override fun onPlatformSelected(platform: Platform?) {
        when (switchCase) {
            0 -> {
                f_2.n("Chat_Share_Click", "event_name").apply {
                    val activity = (target as AgentActionClickListener).activity
                    // The view model is cast to AgentCreateIntentActivity to read shareCode, while
                    // agent is read from it without a cast.
                    addParam((activity.viewModel as AgentCreateIntentActivity).shareCode, "shareCode")
                    val agent = activity.viewModel.agent
                    // A view model with no agent sends an empty baseAgentId.
                    addParam(if (agent != null) agent.baseAgentId else "", "baseAgentId")
                    addParam(ShareHelper.platformKey(platform), "sn")
                    AnalyticsTracker.sendWithParam(this, "character", "type")
                }
            }
            1 -> {
                // This case starts from a new EventLogger with event_name added as a parameter,
                // while the other branches start from f_2.n.
                EventLogger().apply {
                    addParam("Chat_Share_Click", "event_name")
                    val activity = target as ChatDetailActivity
                    addParam((activity.viewModel as AgentChatViewModel).shareCode, "shareCode")
                    addParam((activity.viewModel as AgentChatViewModel).agentBaseId, "baseAgentId")
                    addParam(ShareHelper.platformKey(platform), "sn")
                    AnalyticsTracker.sendWithParam(this, "chat", "type")
                }
            }
            2 -> {
            }
            else -> {
                f_2.n("Character_Share_Click", "event_name").apply {
                    val activity = target as CharacterDetailActivity
                    addParam((activity.viewModel as CharacterDetailViewModel).keyword, "shareCode")
                    val characterData = (activity.viewModel as CharacterDetailViewModel).characterData
                    // Missing character data or agent data yields an empty baseAgentId.
                    addParam(characterData?.agentData?.agentBaseId.orEmpty(), "baseAgentId")
                    addParam(ShareHelper.platformKey(platform), "sn")
                    // The character screen sends through build().send() instead of
                    // AnalyticsTracker, and adds no type parameter.
                    build().send()
                }
            }
        }
    }

    /**
     * Mirrors onPlatformSelected case by case, except that the platform key is taken for null and
     * case 1 starts from f_2.n instead of an EventLogger.
     */
    override fun onCancel() {
        when (switchCase) {
            0 -> {
                f_2.n("Chat_Share_Click", "event_name").apply {
                    val activity = (target as AgentActionClickListener).activity
                    addParam((activity.viewModel as AgentCreateIntentActivity).shareCode, "shareCode")
                    val agent = activity.viewModel.agent
                    addParam(if (agent != null) agent.baseAgentId else "", "baseAgentId")
                    addParam(ShareHelper.platformKey(null), "sn")
                    AnalyticsTracker.sendWithParam(this, "character", "type")
                }
            }
            1 -> {
                f_2.n("Chat_Share_Click", "event_name").apply {
                    val activity = target as ChatDetailActivity
                    addParam((activity.viewModel as AgentChatViewModel).shareCode, "shareCode")
                    addParam((activity.viewModel as AgentChatViewModel).agentBaseId, "baseAgentId")
                    addParam(ShareHelper.platformKey(null), "sn")
                    AnalyticsTracker.sendWithParam(this, "chat", "type")
                }
            }
            2 -> {
            }
            else -> {
                f_2.n("Character_Share_Click", "event_name").apply {
                    val activity = target as CharacterDetailActivity
                    addParam((activity.viewModel as CharacterDetailViewModel).keyword, "shareCode")
                    val characterData = (activity.viewModel as CharacterDetailViewModel).characterData
                    addParam(characterData?.agentData?.agentBaseId.orEmpty(), "baseAgentId")
                    addParam(ShareHelper.platformKey(null), "sn")
                    build().send()
                }
            }
        }
    }

    /**
     * The allGranted flag is not read, so each branch acts as soon as this callback fires.
     */
    override fun onPermissionsGranted(permissions: ArrayList<*>, allGranted: Boolean) {
        when (switchCase) {
            0 -> {
            }
            1 -> {
                val holder = target as v_2
                // Case 1 needs holder.d to hold a MomentClickListener and holder.c to hold a View,
                // whose context is used for sharing.
                val listener = holder.d as MomentClickListener
                listener.holder.shareStory((holder.c as View).context, listener.story)
            }
            else -> {
                val activity = (target as AddProfileClickListener).activity
                // The cropper uses the gallery only and a fixed 1:1 frame, and its results are at
                // least 360 by 360 and requested as 360 by 360 JPEG.
                val options = CropImageOptions().apply {
                    guidelines = CropImageView.Guidelines.ON
                    imageSourceIncludeGallery = true
                    imageSourceIncludeCamera = false
                    aspectRatioX = 1
                    aspectRatioY = 1
                    fixAspectRatio = true
                    minCropResultHeight = 360
                    minCropResultWidth = 360
                    activityMenuIconColor = Color.parseColor("#212121")
                    activityMenuTextColor = Color.parseColor("#212121")
                    toolbarColor = Color.parseColor("#FCFCFD")
                    toolbarTitleColor = Color.parseColor("#212121")
                    toolbarBackButtonColor = Color.parseColor("#212121")
                    outputRequestWidth = 360
                    outputRequestHeight = 360
                    outputCompressFormat = Bitmap.CompressFormat.JPEG
                }
                // No source URI is passed, so the image comes from the gallery picker set up
                // above.
                activity.photoPickerLauncher.launch(CropImageContractOptions(null, options))
            }
        }
    }

    override fun onPermissionsDenied(permissions: ArrayList<*>) {
        when (switchCase) {
            0 -> {
                // Case 0 builds a dialog on MainActivity that back presses and outside taps do not
                // close, so it is left through its buttons.
                val activity = target as MainActivity
                val binding = NotificationPermissionDisabledDialogBinding.inflate(LayoutInflater.from(activity))
                val dialog: Dialog = AlertDialog.Builder(activity).create().apply {
                    setCancelable(false)
                }
                // show() comes before the window is styled and given the inflated content, so the
                // custom layout replaces the dialog's default content.
                dialog.show()
                dialog.window!!.apply {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setContentView(binding.root)
                }
                // Confirm goes to GenericClickListener with case 10 and cancel to
                // ConfirmClickListener with case 21, and each receives the dialog.
                binding.tvConfirm.setOnClickListener(
                    GenericClickListener(
                        activity,
                        10,
                        dialog
                    )
                )
                binding.tvCancel.setOnClickListener(
                    ConfirmClickListener(
                        dialog,
                        21
                    )
                )
                dialog.window?.let {
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(it.attributes)
                    // The width is m3_2.w(activity) minus twice m1_2.D(activity, 32f). For
                    // example, 1080 and 96 give 1080 - 192 = 888.
                    params.width = m3_2.w(activity) - m1_2.D(activity, 32f) * 2
                    it.attributes = params
                }
            }
            1 -> {
                // Case 1 and the else branch show the same message through different toast
                // helpers.
                ToastHelper.showShort("Please grant access to the photo gallery")
            }
            else -> {
                ToastUtils.showToast("Please grant access to the photo gallery")
            }
        }
    }
}
