package app.player.internal;

import app.log.AppLog;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs once a chat request frame is sent (kind 8 a picture, 9 speech for a reply); the answer
 * comes later on the socket, so only the send is logged.
 */
public final class PlayerErrorHandler implements Action {
    public final int kind;

    public PlayerErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        AppLog.println(3, "Chat", kind == 8 ? "sendImageRequest(),sent" : "playVoice(),tts request sent");
    }
}
