package audiorecord;

import android.content.Context;

/**
 * The app-wide recording session: the context the record service is started from (set once the
 * recorder is set up; null before). One instance, made on first use.
 */
public final class AudioRecordSession {
    public static volatile AudioRecordSession instance;

    public Context context;
}
