package app.notify;

import android.os.Bundle;

/** Told of an analytics notification: an event logged under the crash reporter's origin. */
public interface NotificationListener {
    void logEvent(Bundle bundle);
}
