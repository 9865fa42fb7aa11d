/*
 * Sends a RawMessageEnvelope as JSON text on a chat socket when run as an Rx Action. run casts
 * target to ChatSocketClient whatever kind holds, so the target must be that client, and the
 * envelope is serialized with the shared Gson from JsonKeyNaming.
 */
package remoteconfig;

import annotation.JsonKeyNaming;
import com.talralor.haiv2.chat.RawMessageEnvelope;

import app.challenge.chat.ChatSocketClient;
import io.reactivex.rxjava3.functions.Action;

/**
 * Sends one frame when run; kind 8 sends it on the challenge chat's socket.
 */
public final class SendMessageAction implements Action {
    public final Object target;
    public final int kind;
    public final RawMessageEnvelope envelope;

    public SendMessageAction(Object target, int kind, RawMessageEnvelope envelope) {
        this.target = target;
        this.kind = kind;
        this.envelope = envelope;
    }

    @Override
    public final void run() {
        ((ChatSocketClient) target).socket.sendMessage2(JsonKeyNaming.gson().toJson(envelope));
    }
}
