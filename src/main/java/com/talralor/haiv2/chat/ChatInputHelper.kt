/*
 * Validates and sends typed chat text, and logs discarded voice input, reading the chat id and
 * chat type from the activity's viewModel.
 */
package com.talralor.haiv2.chat

import android.net.ConnectivityManager
import app.bootstrap.AppGlobals
import com.google.android.material.datepicker.f_2
import analytics.EventLogger
import app.log.ToastHelper

class ChatInputHelper(
    val activity: ChatDetailActivity
) {

    /**
     * The Chat_Round event is sent before any check, so empty or offline attempts are logged too.
     * Blank input such as three spaces trims to length 0 and only shows a toast. Otherwise, a
     * missing connectivity service or no connected active network blocks the send with a toast.
     */
    fun sendMessage(etMsgContent: String) {
        val eventBean = EventLogger()
        eventBean.addParam("Chat_Round", "event_name")
        eventBean.addParam(activity.viewModel.getChatId(), "chatId")
        eventBean.addParam(activity.viewModel.chatType, "chatType")
        eventBean.addParam("text", "type")
        eventBean.build().send()

        if (etMsgContent.length == 0 || etMsgContent.trim().length == 0) {
            ToastHelper.showShort("msg cannot be empty")
        } else {
            val connectivityManager = AppGlobals.application
                .getSystemService("connectivity") as ConnectivityManager?
            val isConnected = connectivityManager?.activeNetworkInfo?.isConnected == true
            if (!isConnected) {
                ToastHelper.showShort("net is not connected")
            } else {
                activity.viewModel.sendTextMessage(etMsgContent)
            }
        }
    }

    fun onVoiceSpeakDiscard() {
        val eventBean = f_2.n("Chat_Voice_Speak_Discard_Click", "event_name")
        eventBean.addParam(activity.viewModel.chatType, "chatType")
        eventBean.build().send()
    }
}
