/*
 * Filters a list of any objects down to its AppEvent elements, then passes them with the event
 * type and application id to the Facebook SDK's bundle builder.
 */
package app.ondevice;

import android.os.Bundle;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceParametersHelper;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.ArrayList;
import java.util.List;

/** Builds the events bundle handed to the on-device receiver service (the Facebook SDK's own builder). */
public final class CardAdapter {
    private CardAdapter() {
    }

    public static Bundle buildEventsBundle(RemoteServiceWrapper.EventType eventType, String applicationId,
                                           List<?> appEvents) {
        List<AppEvent> events = new ArrayList<>();
        for (Object event : appEvents) {
            // Elements that are not AppEvents, nulls included, are skipped instead of failing a
            // cast.
            if (event instanceof AppEvent) {
                events.add((AppEvent) event);
            }
        }
        return RemoteServiceParametersHelper.buildEventsBundle(eventType, applicationId, events);
    }
}
