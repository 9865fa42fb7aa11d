package com.talralor.haiv2.chat

import network.ApiFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import app.dispatch.TraceHandler
import app.log.AppLog

/**
 * Holds one socket to url; the flags record whether a connect has started and whether the caller
 * still wants the connection.
 */
class ChatSocket(@JvmField val url: String) {
    @JvmField
    var listener: ChatViewCallback? = null
    @JvmField
    var socket: WebSocket? = null
    @JvmField
    var connecting: Boolean = false
    @JvmField
    var active: Boolean = true
    @JvmField
    var retries = 0

    fun close() {
        active = false
        // 1000 is the WebSocket normal-closure code; active is cleared first so it is already
        // false when the close is sent.
        socket?.close(1000, "User requested")
    }

    /** Drops the failed socket before a reconnect. */
    fun closeSocket() {
        socket?.cancel()
        socket = null
    }

    fun connect() {
        // A second call while connecting is true returns at once, so only one handshake is started
        // per flag.
        if (connecting) return
        active = true
        connecting = true

        val ld1 = Request.Builder()
        ld1.url(url)
        val modifiedReq: Request = ld1.build()

        // OkHttp runs the upgrade handshake (version 13, its own key, permessage-deflate offered)
        // and hands open, messages, closing and failure to the listener.
        socket = CLIENT.newWebSocket(modifiedReq, TraceHandler(this))
    }

    /**
     * Does nothing without a socket; after a failure or an enqueued close the message is not
     * queued but is still logged.
     */
    fun sendMessage2(msg: String) {
        val sc2 = socket ?: return
        // OkHttp queues the message; past 16 MiB queued (16 × 1024 × 1024) it closes the socket
        // with 1001 (going away) instead.
        sc2.send(msg)
        AppLog.println(3, "WebSocketHelper", String.format("sendMessage(),msg=%s", msg))
    }

    companion object {
        @JvmField
        val IDLE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2L)
        @JvmField
        val ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1L)
        /**
         * Shared client that sends a ping every 30 seconds.
         */
        @JvmField
        val CLIENT: OkHttpClient = ApiFactory.client().newBuilder()
            .pingInterval(30L, TimeUnit.SECONDS)
            .build()
    }
}
