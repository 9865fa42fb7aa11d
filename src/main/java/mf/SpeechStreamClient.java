/*
 * Streams recorded audio for one request over a ChatSocket and turns the server's recognition
 * reply into the RecordItem result. The ChatViewCallback methods act as socket event hooks:
 * onTopicSelected marks the connection open and flushes queued chunks, showError receives text
 * messages, and the rest only log. sendAudio queues data while disconnected and sends JSON frames
 * once connected. The caller must connect the socket after construction, since the constructor
 * only creates it and registers this object as its listener.
 */
package mf;

import network.ApiFactory;
import android.util.Base64;

import annotation.JsonKeyNaming;
import com.google.gson.Gson;
import com.talralor.haiv2.chat.ChatSocket;
import com.talralor.haiv2.chat.ChatViewCallback;
import com.talralor.haiv2.chat.audiorecorder.SpeechRecognizeResult;

import scheduling.TaskScheduler;
import app.callbacks.DelayedPostTask;
import app.log.AppLog;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeechStreamClient implements ChatViewCallback {
    public RecordPair resultListener;
    /**
     * Copied into each frame as auto_end; while it is true, the end field is always false.
     */
    public boolean autoEnd = false;
    public boolean connected = false;
    /**
     * AudioChunk entries in arrival order, held until the connection opens.
     */
    public final LinkedList pendingChunks = new LinkedList<>();
    public ChatSocket socket;
    public final String requestId;

    public SpeechStreamClient(String requestId) {
        ChatSocket chatSocket = new ChatSocket(ApiFactory.speechSocketUrl());
        this.socket = chatSocket;
        chatSocket.listener = this;
        this.requestId = requestId;
    }

    public final void sendAudio(boolean last, byte[] data) {
        // A chunk flagged last that is queued here does not yet schedule the delayed task; that
        // happens when the queue is flushed and the chunk is actually sent.
        if (!this.connected) {
            AppLog.println(3, "WebSocketHelper", "WebSocket connection not established yet. Caching data.");
            this.pendingChunks.add(new AudioChunk(last, data));
            return;
        }
        try {
            // Flag 2 is Base64.NO_WRAP, so the encoded audio has no line breaks inside the JSON
            // string.
            String encodeToString = Base64.encodeToString(data, 2);
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("audio", encodeToString);
            jSONObject.put("time", System.currentTimeMillis());
            if (this.autoEnd) {
                jSONObject.put("end", false);
            } else {
                jSONObject.put("end", last);
            }
            jSONObject.put("auto_end", this.autoEnd);
            jSONObject.put("request_id", this.requestId);
            jSONObject.put("", 16000);
            ChatSocket chatSocket = this.socket;
            // The socket is null once a result has closed it; the frame is still built but not
            // sent.
            if (chatSocket != null) {
                chatSocket.sendMessage2(jSONObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (last) {
            // After the last chunk is sent, a DelayedPostTask for this client runs on
            // TaskScheduler 30 seconds later.
            TaskScheduler.instance.schedule(new DelayedPostTask(this, 26), 30L, TimeUnit.SECONDS);
        }
    }

    @Override
    public final void hideLoading() {
        AppLog.println(3, "WebSocketHelper", "onConnectionClosed");
    }

    @Override
    public final void onRefresh() {
        AppLog.println(3, "WebSocketHelper", "onConnectionError");
    }

    @Override
    public final void onTopicSelected() {
        AppLog.println(3, "WebSocketHelper", "onConnected");
        this.connected = true;
        // connected is set first so each sendAudio call below sends directly instead of queuing
        // again; chunks go out in the order they were queued.
        while (!this.pendingChunks.isEmpty()) {
            AudioChunk audioChunk = (AudioChunk) this.pendingChunks.poll();
            if (audioChunk != null) {
                sendAudio(audioChunk.last, audioChunk.data);
            }
        }
    }

    @Override
    public final void showError(String str) {
        AppLog.println(3, "WebSocketHelper", "onStrMessageReceived");
        SpeechRecognizeResult speechRecognizeResult = JsonKeyNaming.gson().fromJson(str, SpeechRecognizeResult.class);
        // Only a success status with a listener set is acted on; other messages are parsed and
        // ignored.
        if (this.resultListener != null && speechRecognizeResult.status.equals("success")) {
            RecordPair listener = this.resultListener;
            RecordViewModel recordViewModel = listener.viewModel;
            RecordItem recordItem = listener.item;
            // A cancelled item gets no result; the socket is only closed.
            if (Objects.equals(recordItem.state, "cancel")) {
                SpeechStreamClient session = recordViewModel.speechSession;
                ChatSocket chatSocket = session.socket;
                if (chatSocket != null) {
                    chatSocket.close();
                    session.socket = null;
                }
            } else {
                recordItem.text = speechRecognizeResult.result;
                recordItem.duration = speechRecognizeResult.duration;
                // Text and duration are posted, then the view model's session socket is closed and
                // set to null so later frames are not sent, and the recording is stopped.
                recordViewModel.resultLive.postValue(recordItem);
                SpeechStreamClient session = recordViewModel.speechSession;
                ChatSocket chatSocket2 = session.socket;
                if (chatSocket2 != null) {
                    chatSocket2.close();
                    session.socket = null;
                }
                recordViewModel.stopRecording();
            }
        }
    }

    @Override
    public final void showLoading() {
        AppLog.println(3, "WebSocketHelper", "onByteMessageReceived");
    }
}
