package app.tasks;

import app.crashlytics.NativeSessionComponent;
import app.report.CallSession;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * A deferred call on the native crash component, run once the component is available. Kind 3
 * opens the native session of sessionId.
 */
public final class SwitchedTask implements Deferred.DeferredHandler {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final CallSession session;
    public final int kind;

    public SwitchedTask(String sessionId, String generator, long startedAtSeconds, CallSession session, int kind) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void handle(Provider provider) {
        switch (kind) {
            case 3:
                ((NativeSessionComponent) provider.get()).openNativeSession(sessionId, generator, startedAtSeconds, session);
                break;
        }
    }
}
