/*
 * Callback for a logged event, given its timestamp, parameter bundle, origin and name.
 */
package app.analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(long timestamp, Bundle bundle, String origin, String name);
}
