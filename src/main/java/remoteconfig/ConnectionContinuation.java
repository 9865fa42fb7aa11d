package remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/** After a realtime stream attempt (kind 2): marks the stream ended, failed when the attempt failed. */
public final class ConnectionContinuation implements Continuation<List<Task<?>>, Object> {
    public final RealtimeConnection connection;
    public final int kind;
    public final Task<?> attempt;

    public ConnectionContinuation(RealtimeConnection connection, int kind, Task<?> attempt) {
        this.connection = connection;
        this.kind = kind;
        this.attempt = attempt;
    }

    @Override
    public Object then(Task<List<Task<?>>> task) {
        connection.onStreamEnded(!attempt.isSuccessful());
        return null;
    }
}
