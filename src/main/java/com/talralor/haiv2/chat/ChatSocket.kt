package com.talralor.haiv2.chat

import androidx.media3.exoplayer.t_2
import api.ApiFactory
import bytes.ByteStringFactory
import call.RealCallHolder
import durations.DurationChecks
import http.HttpClient
import http.HttpClientBuilder
import http.HttpRequest
import http.RequestBuilder
import io.reactivex.rxjava3.internal.operators.observable.w_2
import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import java.util.concurrent.TimeUnit
import okhttp3.Protocol
import okio.ByteString
import scheduling.TaskScheduler
import app.dispatch.TraceHandler
import app.log.AppLog
import websocket.ConnectCallback
import websocket.SocketChunk
import websocket.SocketConnection

/**
 * Holds one socket to url; the flags record whether a connect has started and whether the caller
 * still wants the connection.
 */
class ChatSocket(@JvmField val url: String) {
    @JvmField
    var listener: ChatViewCallback? = null
    @JvmField
    var socket: SocketConnection? = null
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

    fun connect() {
        // A second call while connecting is true returns at once, so only one handshake is started
        // per flag.
        if (connecting) return
        active = true
        connecting = true

        var sc2: SocketConnection

        val ld1 = RequestBuilder()
        ld1.url(url)
        val modifiedReq: HttpRequest = ld1.build()

        sc2 = SocketConnection(
            TaskScheduler.shared,
            modifiedReq,
            TraceHandler(this),
            Random(),
            CLIENT.pingInterval,
            CLIENT.minWebSocketMessageToCompress
        )

        // The handshake below sets Sec-WebSocket-Extensions itself, so a request that already
        // carries it fails the socket instead of connecting; socket is still assigned at the end.
        if (sc2.request.header("Sec-WebSocket-Extensions") != null) {
            val protocolException =
                ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'")
            sc2.failWebSocket(protocolException)
        } else {
            val okHttpClient = CLIENT

            val builder = HttpClientBuilder(okHttpClient)
            builder.eventListenerFactory = t_2(w_2.c, 6)
            val listOf = SocketConnection.protocols
            val m: MutableList<Protocol?> = listOf.toMutableList<Protocol?>()
            // Protocol rules: h2_prior_knowledge or http/1.1 must be present, h2_prior_knowledge
            // must stand alone, http/1.0 and null entries are rejected, and SPDY_3 is dropped.
            if (!m.contains(Protocol.H2_PRIOR_KNOWLEDGE) && !m.contains(Protocol.HTTP_1_1)) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $m")
            }

            if (m.contains(Protocol.H2_PRIOR_KNOWLEDGE) && m.size > 1) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $m")
            }

            if (m.contains(Protocol.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: $m")
            } else {
                if (m.contains(null)) {
                    throw IllegalArgumentException("protocols must not contain null")
                }

                m.remove(Protocol.SPDY_3)

                // The route cache is cleared only when the protocol list differs from the
                // builder's current one.
                if (m != builder.protocols) {
                    builder.routeCache = null
                }

                // Wrapped so the protocol list cannot be changed after the client is built.
                val unmodifiableList = Collections.unmodifiableList(m)
                builder.protocols = unmodifiableList
                val cloned = HttpClient(builder)
                val newBuilder = RequestBuilder(sc2.request)
                // Upgrade handshake: version 13 and the key from sc2, with permessage-deflate
                // offered.
                val request = newBuilder
                    .header("Upgrade", "websocket")
                    .header("Connection", "Upgrade")
                    .header("Sec-WebSocket-Key", sc2.key)
                    .header("Sec-WebSocket-Version", "13")
                    .header("Sec-WebSocket-Extensions", "permessage-deflate")
                    .build()
                val realCall = RealCallHolder(cloned, request, true)
                sc2.call = realCall
                val callback = ConnectCallback(sc2, request)
                realCall.enqueue(callback)
            }
        }
        socket = sc2
    }

    /**
     * Does nothing without a socket; after a failure or an enqueued close the message is not
     * queued but is still logged.
     */
    fun sendMessage2(msg: String) {
        val sc2 = socket ?: return
        val byteString: ByteString = ByteStringFactory.encodeUtf8(msg)
        synchronized(sc2) {
            if (!sc2.failed && !sc2.enqueuedClose) {
                // Example: queueSize 16,000,000 plus a 800,000-byte message gives 16,800,000, over
                // 16,777,216 (16 × 1024 × 1024), so the socket is closed with 1001 (going away)
                // instead.
                val newSize = sc2.queueSize + byteString.size
                // outgoing queue is limited to 16 MiB
                if (newSize > 16777216L) {
                    sc2.close(1001, null)
                } else {
                    sc2.queueSize += byteString.size.toLong()
                    val sc = SocketChunk(byteString)
                    sc2.pendingChunks.add(sc)
                    sc2.flush()
                }
            }
        }
        AppLog.println(3, "WebSocketHelper", String.format("sendMessage(),msg=%s", msg))
    }

    companion object {
        @JvmField
        val IDLE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2L)
        @JvmField
        val ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1L)
        /**
         * Shared client that sends a ping every 30 seconds; each connect builds its own client
         * from it.
         */
        @JvmField
        val CLIENT: HttpClient = let {
            val client = ApiFactory.client()
            val builder = HttpClientBuilder(client)
            val interval = DurationChecks.checkDuration(
                "interval", 30L, TimeUnit.SECONDS
            )
            builder.pingInterval = interval
            HttpClient(builder)
        }
    }
}
