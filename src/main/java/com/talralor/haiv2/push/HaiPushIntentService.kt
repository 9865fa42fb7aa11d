/*
 * Receives callbacks from the igexin push SDK and mostly just logs them through AppLog. Only the
 * client id callback changes state, by writing the id into the shared AppGlobals.appTag. Message
 * payloads are logged as text, while the command-result and service pid callbacks do nothing.
 */
package com.talralor.haiv2.push

import android.content.Context
import android.util.Log

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

import app.bootstrap.AppGlobals
import app.log.AppLog

class HaiPushIntentService : GTIntentService() {

    /**
     * Left empty, so command results from the SDK are ignored.
     */
    override fun onReceiveCommandResult(context: Context, message: GTCmdMessage) {
    }

    override fun onReceiveMessageData(context: Context, message: GTTransmitMessage) {
        val payload = message.payload
        // The payload arrives as bytes, and String(payload) decodes them with the platform default
        // charset before logging.
        AppLog.println(Log.DEBUG, "HaiPush", "receiver payload = ${String(payload)}")
        val taskId = message.taskId
        val messageId = message.messageId
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        AppLog.println(Log.ERROR, "HaiPush", "onReceiveOnlineState -> online = $online")
    }

    override fun onReceiveClientId(context: Context, clientId: String) {
        val oldTag = AppGlobals.appTag
        // Each new client id replaces the global appTag, so other code that reads
        // AppGlobals.appTag sees the latest id the SDK reported.
        AppGlobals.appTag = clientId
        AppLog.println(Log.ERROR, "HaiPush", "onReceiveClientId -> clientid = $clientId")
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        AppLog.println(Log.ERROR, "HaiPush", "onNotificationMessageArrived -> msg = $msg")
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        AppLog.println(Log.ERROR, "HaiPush", "onNotificationMessageClicked -> online = $msg")
    }
}
