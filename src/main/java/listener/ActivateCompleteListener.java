/*
 * Logs how activating fetched remote config values ended: a successful task logs its boolean
 * result, and a failed one logs its exception as an error.
 */
package listener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.log.AppLog;

/** Logs how activating the remote config values ended. */
public final class ActivateCompleteListener implements OnCompleteListener<Boolean> {
    @Override
    public void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            AppLog.println(3, "AppRemoteConfig", "Config params updated: " + task.getResult());
        } else {
            AppLog.logError("AppRemoteConfig", "Config activation failed", task.getException());
        }
    }
}
