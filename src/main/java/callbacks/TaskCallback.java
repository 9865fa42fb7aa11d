/*
 * Ignores the task it continues and reads the two captured tasks instead; an unfinished one counts
 * as failed, since isSuccessful stays false until it completes. On success the chained task
 * resolves to the connection itself.
 */
package callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import remoteconfig.RealtimeConnection;

/**
 * Kind 10: once the installation id and token tasks are done, opens the realtime stream with
 * them; fails when either task failed.
 */
public final class TaskCallback implements Continuation<Object, Task<Object>> {
    public final int kind;
    public final RealtimeConnection connection;
    public final Task<?> idTask;
    public final Task<?> tokenTask;

    public TaskCallback(int kind, RealtimeConnection connection, Task<?> idTask, Task<?> tokenTask) {
        this.kind = kind;
        this.connection = connection;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        // The id is checked first, so when both tasks failed, the id task's exception is the
        // reported cause.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Firebase Installations failed to get installation ID", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("Firebase Installations failed to get installation auth token", tokenTask.getException()));
        }
        String id = (String) idTask.getResult();
        // The token task yields an InstallationTokenResult, and only its token string reaches the
        // connection.
        String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
        connection.onStreamOpened(id, token);
        return Tasks.forResult((Object) connection);
    }
}
