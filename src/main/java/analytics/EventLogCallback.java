/*
 * Handles the reply to an event-log request: success does nothing, and an error is logged with its
 * code and message.
 */
package analytics;

import app.log.AppLog;

import network.ResultCallback;

public final class EventLogCallback extends ResultCallback {
    public EventLogCallback() {
        super(0);
    }

    @Override
    public final void onSuccess(Object data) {
    }

    @Override
    public final void onError(int code, String message) {
        AppLog.println(3, "UserEventBean", String.format("send(),resp:code=%d,msg=%s", Integer.valueOf(code), message));
    }
}
