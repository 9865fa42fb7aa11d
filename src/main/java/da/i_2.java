package da;

import com.google.android.gms.tasks.Task;

/** The app set id client: b asks the service for the id (retried on some failures). */
public final class i_2 {
    /** Where the app set id comes from. */
    public interface Source {
        Task getAppSetIdInfo();
    }

    public final Source b;

    public i_2(Source source) {
        this.b = source;
    }
}
