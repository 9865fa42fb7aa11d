/*
 * Contract for handling a scheduled job start, a stop identified by start id, and an incoming
 * intent.
 */
package app.analytics;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler {
    void onStartJob(JobParameters jobParameters);

    boolean onStopJob(int startId);

    void onHandleIntent(Intent intent);
}
