/*
 * Turns ChatDetailActivity's observed values into UI work, one instance per observer; the
 * constructor's type picks the branch and the untyped argument is cast to what that branch
 * expects. Types 0 and 1 refresh the message list, 4 and 5 fill the title bar from intimacy and
 * character data, and 6 opens a popup, dialog or login screen named by an action string. Types 2,
 * 3 and 7 take a Boolean. Every branch reads and writes the activity's bindings, adapter and
 * viewModel directly, so it has to run on the main thread because it touches views. A cast that
 * doesn't match the type, such as a non-Int for type 1, throws ClassCastException.
 */
package com.talralor.haiv2.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import ads.RewardedAdPool
import app.handlers.DispatchLambda
import com.google.android.gms.internal.ads.wq0
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.material.datepicker.f_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.ad.AdManager
import com.talralor.haiv2.agent.create.DialogDismissListener
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.chat.data.ChatShowAdsPopup
import com.talralor.haiv2.chat.data.IntimacyBean
import com.talralor.haiv2.databinding.ChatUserLimitDialogBinding
import com.talralor.haiv2.home.data.InitAgentBean
import com.talralor.haiv2.R
import androidx.core.content.ContextCompat as ColorCompat
import image.ImageLoader
import popup.PopupConfig
import analytics.Analytics
import util.ThreadUtils
import app.log.ToastHelper

// [type] selects which observer of ChatDetailActivity this instance serves.
class ChatDetailLambda(
    private val activity: ChatDetailActivity,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p: Any?) {
        when (type) {
            0 -> {
                // Stops the pull-to-refresh indicator, then swaps in a fresh snapshot of the
                // viewModel's messages before notifyDataSetChanged, so the adapter redraws from
                // the new list. Scrolling comes last, after the adapter has the new item count.
                activity.mBinding.chatList.refreshLayout.finishRefresh()
                activity.adapter.items = activity.viewModel.snapshotMessages()
                activity.adapter.notifyDataSetChanged()
                activity.scrollToPosition(activity.viewModel.scrollPosition)
            }
            // p is the adapter position of one changed message, and only that row is rebound.
            1 -> activity.adapter.notifyItemChanged(p as Int)
            // Types 2, 3 and 7 go to onResult, which branches on type again.
            2 -> onResult(p as Boolean)
            3, 7 -> onResult(p as Boolean)
            4 -> {
                // intimacyLevel is halved to give the heart rating, so a level of 7 shows 3.5 and
                // a level of 10 shows 5; a null bean or null level shows 0.
                val intimacy = p as IntimacyBean?
                activity.titleBinding?.heartRateView?.setRating(intimacy?.intimacyLevel?.toFloat()?.div(2) ?: 0f)
            }
            5 -> {
                // Loads the avatar and name into the title bar and makes a tap on the photo run
                // ChatTitleClickListener with type 3. Each titleBinding access is null-safe, so
                // nothing changes while the title view isn't bound.
                val agentBean = p as InitAgentBean?
                ImageLoader.loadImage(activity.titleBinding?.ivPhoto, agentBean?.avatar)
                activity.titleBinding?.tvName?.text = agentBean?.name
                activity.titleBinding?.ivPhoto?.setOnClickListener(ChatTitleClickListener(activity, 3))
            }
            6 -> {
                // p names the popup to open; a null or unlisted string matches no branch and does
                // nothing.
                val actionType = p as String?
                when (actionType) {
                    "adsPop" -> {
                        // addParam takes the value first and the key second, here and in every
                        // event below. This event carries a fixed type of text, the chat id and
                        // the chat type, and is reported before anything is shown.
                        val eventBean = Analytics.buildUserEventBean("Privilege_Lack_Pop")
                        eventBean.addParam("text", "type")
                        eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                        eventBean.addParam(activity.viewModel.chatType, "chatType")
                        Analytics.report(eventBean)
                        val popupConfig = PopupConfig()

                        val desc = activity.viewModel.draftAudioUrl

                        // The popup is built only when viewModel.draftAudioUrl is non-null, and
                        // that value is its second argument; otherwise showAdPopup stays null and
                        // the two safe calls below do nothing. Its four callbacks are
                        // ChatPopupLambda types 2 to 5, and a missing share avatar becomes an
                        // empty string.
                        val showAdPopup = if (desc != null) {
                            ChatShowAdsPopup(
                                activity,
                                desc,
                                activity.getShareAvatar() ?: "",
                                ChatPopupLambda(activity, 2),
                                ChatPopupLambda(activity, 3),
                                ChatPopupLambda(activity, 4),
                                ChatPopupLambda(activity, 5)
                            )
                        } else null
                        showAdPopup?.b = popupConfig
                        showAdPopup?.t()
                    }
                    "userLimit" -> {
                        // This branch needs viewModel.userLimitResp to be set, because the !!
                        // throws NullPointerException on null. agentId and chatType are read once
                        // here and handed to the option listeners.
                        val agentId = activity.viewModel.getChatId()
                        val chatType = activity.viewModel.chatType
                        val userLimitSocketResp = activity.viewModel.userLimitResp!!
                        val context = activity
                        // The shortage event is sent before the dialog is built, carrying the
                        // exhausted asset type.
                        val eventBean = f_2.n("Privilege_Shortage_Pop", "event_name")
                        eventBean.addParam(userLimitSocketResp.assetType, "type")
                        eventBean.addParam(agentId, "chatId")
                        eventBean.addParam(chatType, "chatType")
                        eventBean.build().send()

                        val popup = wq0(context)
                        val binding = ChatUserLimitDialogBinding.inflate(LayoutInflater.from(context))
                        // The dialog is shown first, and then its window gets the transparent
                        // background and the binding's root as its content, which replaces the
                        // window's default content.
                        val dialog = popup.e()
                        dialog.show()
                        // The background is transparent, so only the inflated layout's own
                        // background shows.
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.window!!.setContentView(binding.root)

                        // A text shortage shows the text header and hides the quota tips. Any
                        // other asset type shows the other header, and it lists the image, voice
                        // and character-creation quotas only when userAssetQuotaMessage is
                        // present.
                        if (userLimitSocketResp.assetType == "text") {
                            binding.ivTop.setImageResource(R.drawable.ic_chat_exhausted_text_top_bg)
                            binding.llTip.visibility = View.GONE
                        } else {
                            binding.ivTop.setImageResource(R.drawable.ic_chat_exhausted_other_top_bg)
                            val counter = userLimitSocketResp.userAssetQuotaMessage

                            if (counter != null) {
                                binding.llTip.visibility = View.VISIBLE
                                // Each count turns c_ff0000 when its limit flag is true and stays
                                // white_60 otherwise; the character line writes the same test as a
                                // negated check.
                                val limitColor = ColorCompat.getColor(binding.tvImageCount.context, R.color.c_ff0000)
                                val normalColor = ColorCompat.getColor(binding.tvImageCount.context, R.color.white_60)
                                binding.tvImageCount.setText(counter.imageQuota)
                                binding.tvImageCount.setTextColor(if (counter.imageLimit) limitColor else normalColor)
                                binding.tvVoiceCount.setText(counter.voiceQuota)
                                binding.tvVoiceCount.setTextColor(if (counter.voiceLimit) limitColor else normalColor)
                                binding.tvCharCount.setText(counter.charCreateQuota)
                                binding.tvCharCount.setTextColor(if (!counter.charCreateLimit) normalColor else limitColor)
                            } else {
                                binding.llTip.visibility = View.GONE
                            }
                        }

                        binding.tvContent.text = userLimitSocketResp.plusLimitLimstMessage

                        // Options 1 and 2 show only when their message is non-empty, and when it
                        // is empty the option and its divider are both hidden. Option 1 goes to
                        // ShortageStoreClickListener and option 2 to
                        // PrivilegeShortageClickListener, each given the response, chat id, chat
                        // type and dialog.
                        if (!TextUtils.isEmpty(userLimitSocketResp.plusAccessMessage)) {
                            binding.tvOption1.text = userLimitSocketResp.plusAccessMessage
                            binding.tvOption1.setOnClickListener(ShortageStoreClickListener(userLimitSocketResp, agentId, chatType, dialog))
                        } else {
                            binding.divider1.visibility = View.GONE
                            binding.tvOption1.visibility = View.GONE
                        }

                        if (!TextUtils.isEmpty(userLimitSocketResp.diamondConsumeMessage)) {
                            binding.tvOption2.text = userLimitSocketResp.diamondConsumeMessage
                            binding.tvOption2.setOnClickListener(PrivilegeShortageClickListener(userLimitSocketResp, agentId, chatType, dialog, context))
                        } else {
                            binding.divider2.visibility = View.GONE
                            binding.tvOption2.visibility = View.GONE
                        }

                        // A voice shortage checks the unlock_tts_ads placement, and every other
                        // asset type, text included, checks unlock_image_ads; for example,
                        // assetType image gives unlock_image_ads. The ad option shows only when
                        // its message is non-empty, AdManager reports that placement available and
                        // RewardedAdPool.hasAds() is true. Its click handler is set on the
                        // flOption3 container, not on the text.
                        val adLimitType = if (userLimitSocketResp.assetType == "voice") "unlock_tts_ads" else "unlock_image_ads"
                        if (!TextUtils.isEmpty(userLimitSocketResp.adsWatchMessage)
                            && AdManager.isAdAvailable(adLimitType)
                            && RewardedAdPool.hasAds()) {
                            binding.tvOption3.visibility = View.VISIBLE
                            binding.tvOption3.text = userLimitSocketResp.adsWatchMessage
                            binding.flOption3.setOnClickListener(
                                AdShortageClickListener(
                                    userLimitSocketResp,
                                    agentId,
                                    dialog,
                                    activity,
                                    context,
                                    adLimitType
                                )
                            )
                            binding.flOption3.visibility = View.VISIBLE
                            binding.divider3.visibility = View.VISIBLE
                        } else {
                            // The text, its container and the divider are hidden together so that
                            // the ad row takes no space.
                            binding.tvOption3.visibility = View.GONE
                            binding.flOption3.visibility = View.GONE
                            binding.divider3.visibility = View.GONE
                        }

                        // Cancel runs DialogDismissListener with type 2; the other dialogs in this
                        // class use types 3, 4 and 5.
                        binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 2))

                        val window = dialog.window

                        if (window != null) {
                            // A fresh LayoutParams copies the window's current values and gets
                            // only a new width. Assigning window.attributes is what applies it to
                            // the window. The width is m3_2.w(context) minus twice m1_2.D(context,
                            // 32f), and the same formula sizes the intimacy and voiceSub dialogs.
                            val attributes = WindowManager.LayoutParams()
                            attributes.copyFrom(window.attributes)

                            attributes.width = m3_2.w(context) - m1_2.D(context, 32f) * 2
                            window.attributes = attributes
                        }
                    }
                    "login" -> HaiBaseActivity.startLoginIfNeeded(activity)
                    "intimacy" -> {
                        // Shows the agent's name in the level-change dialog. A tap anywhere on the
                        // view runs DialogDismissListener with type 5.
                        val context = activity
                        val agentName = activity.viewModel.agentName
                        val popup = wq0(context)
                        val view = LayoutInflater.from(context).inflate(R.layout.intimacy_level_change_dialog, null)
                        view.findViewById<TextView>(R.id.tvContent).text = agentName
                        val dialog = popup.e()
                        dialog.show()
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.window!!.setContentView(view)
                        view.setOnClickListener(DialogDismissListener(dialog, 5))

                        val window = dialog.window
                        if (window != null) {
                            val attributes = WindowManager.LayoutParams()
                            attributes.copyFrom(window.attributes)
                            attributes.width = m3_2.w(context) - m1_2.D(context, 32f) * 2
                            window.attributes = attributes
                        }

                        // DismissDialogRunnable type 0 is posted on the main handler to run after
                        // 3000 ms, whether or not a tap has already closed the dialog by then.
                        ThreadUtils.mainHandler.postDelayed(DismissDialogRunnable(dialog, 0), 3000L)
                    }
                    "voiceSub" -> {
                        val context = activity
                        // Logs the voice-speak shortage event with the chat type. Then it shows
                        // the common title-and-content dialog with Cancel wired to
                        // DialogDismissListener type 3 and Confirm to type 4; the layout's texts
                        // stay as inflated.
                        val eventBean = f_2.n("Chat_Voice_Speak_Lack_Popup", "event_name")
                        eventBean.addParam(activity.viewModel.chatType, "chatType")
                        eventBean.build().send()

                        val popup = wq0(context)
                        val view = LayoutInflater.from(context).inflate(R.layout.common_dialog_title_content, null)
                        val tvOk = view.findViewById<TextView>(R.id.tvConfirm)
                        val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
                        val dialog = popup.e()
                        dialog.show()
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.window!!.setContentView(view)
                        tvCancel.setOnClickListener(DialogDismissListener(dialog, 3))
                        tvOk.setOnClickListener(DialogDismissListener(dialog, 4))

                        val window = dialog.window
                        if (window != null) {
                            val attributes = WindowManager.LayoutParams()
                            attributes.copyFrom(window.attributes)
                            attributes.width = m3_2.w(context) - m1_2.D(context, 32f) * 2
                            window.attributes = attributes
                        }
                    }
                }
            }
        }
    }

    /**
     * invoke routes types 2, 3 and 7 here; type 7 (the else branch) is the result of the reward ad
     * watched for another round of chat.
     */
    fun onResult(result: Boolean) {
        when (type) {
            2 -> {
                // emptyState is true when the chat has no character (no id, or its init failed):
                // the screen closes.
                if (result) {
                    ToastHelper.showShort("init chat failed, please retry")
                    activity.finish()
                }
            }
            3 -> {
                // true shows the bottom bar's left icon, its scroll view and the title's diamond
                // balance, and false hides all three. Every list item is then rebound.
                if (result) {
                    activity.mBinding.clBottom.ivLeft.visibility = View.VISIBLE
                    activity.mBinding.clBottom.scrollView.visibility = View.VISIBLE
                    activity.titleBinding?.diamondBalance?.visibility = View.VISIBLE
                } else {
                    activity.mBinding.clBottom.ivLeft.visibility = View.GONE
                    activity.mBinding.clBottom.scrollView.visibility = View.GONE
                    activity.titleBinding?.diamondBalance?.visibility = View.GONE
                }
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                // Only a finished ad acts, and false leaves everything as it is. The completion
                // event records the chat id and a fixed type of text.
                if (result) {
                    val eventBean = f_2.n("Privilege_Ad_Complete", "event_name")
                    eventBean.addParam(activity.viewModel.getChatId(), "chatId")
                    eventBean.addParam("text", "type")
                    eventBean.build().send()

                    // This is the list held by viewModel.messages itself, not a copy made here, so
                    // the removal below changes it in place without posting a new value.
                    val messageList = activity.viewModel.messages.value

                    // After a completed reward ad, resend the last client text message.
                    if (messageList != null
                        && messageList.size > 0
                        && messageList[messageList.size - 1]!!.messageFrom == "client"
                        && messageList[messageList.size - 1]!!.messageType == "text") {
                        // With five messages ending in a client text "hi", lastIndex is 4,
                        // subList(4, 5).clear() leaves four, and "hi" is sent again after
                        // scrollToLatest. An empty or null list, or any other last message, sends
                        // nothing.
                        val msg = messageList[messageList.size - 1]!!.content
                        val lastIndex = messageList.size - 1
                        messageList.subList(lastIndex, messageList.size).clear()
                        activity.viewModel.scrollToLatest()
                        activity.viewModel.sendTextMessage(msg)
                    }
                }
            }
        }
    }
}
