/*
 * Stands in for a native crash session component that a Firebase Deferred supplies later. The
 * constructor registers a callback that receives sessionRef; until that reference is set, the
 * query methods return NO_OP_SESSION or false. Each query reads sessionRef once into a local, so
 * the null check and the call use the same component. Opening a session does not use sessionRef;
 * the request goes to the Deferred as a task, which runs once the component is available.
 */
package app.crashlytics;

import android.util.Log;

import app.dispatch2.SwitchedCallback;
import app.dispatch3.KeyFormatter;
import app.encoding.EncodingModeBase;
import com.google.firebase.inject.Deferred;
import app.report.CallSession;
import app.tasks.SwitchedTask;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 支持延迟注册的会话
 *
 * @see SessionConfigurer
 */
public final class CrashlyticsNativeBridge implements NativeSessionComponent {

    /**
     * 不作为任何操作的会话
     */
    public static final EncodingModeBase NO_OP_SESSION = new EncodingModeBase();
    /**
     * 会话引用
     */
    public final AtomicReference<NativeSessionComponent> sessionRef = new AtomicReference<>(null);
    /**
     * 延迟初始化器
     */
    public final Deferred deferredSource;

    /**
     * The callback receives sessionRef. Until sessionRef is set, every query below answers with
     * the no-op session or false.
     */
    public CrashlyticsNativeBridge(Deferred source) {
        deferredSource = source;

        // 注册组件可用时的回调
        SwitchedCallback callback = new SwitchedCallback(sessionRef, 10);
        // sessionRef is a field initializer and is set before this line, so the callback can
        // safely be handed over even if whenAvailable runs it at once.
        source.whenAvailable(callback);
    }

    @Override
    public EncodingModeBase getSessionFor(String sessionId) {
        final NativeSessionComponent session = sessionRef.get();
        return session == null ? NO_OP_SESSION : session.getSessionFor(sessionId);
    }

    @Override
    public boolean isNativeReady() {
        final NativeSessionComponent nativeCrashEvent = sessionRef.get();
        return nativeCrashEvent != null && nativeCrashEvent.isNativeReady();
    }

    @Override
    public boolean hasSessionFor(String sessionId) {
        final NativeSessionComponent nativeCrashEvent = sessionRef.get();
        return nativeCrashEvent != null && nativeCrashEvent.hasSessionFor(sessionId);
    }

    @Override
    public void openNativeSession(String sessionId, String generator,
                                  long startedAtSeconds, CallSession session) {
        SwitchedTask task = new SwitchedTask(sessionId, generator,
                startedAtSeconds, session, 3);

        String parameter = KeyFormatter.concat("Deferring native open session: ", sessionId);
        // Level 2 is VERBOSE, so the message is logged only when that level is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", parameter, null);
        }

        // The open-session request is queued on the Deferred, not sent to sessionRef, so it still
        // runs if it is made before the component arrives.
        deferredSource.whenAvailable(task);
    }
}
