// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Core Kit's ServerEventBatch, com.belrorix.corekit.metrics.models), which no registry serves under that
// name: the request body that posts a batch of analytics events (the events, in order).
package com.belrorix.corekit.metrics.models;

import java.util.ArrayList;
import java.util.List;

public class ServerEventBatch {
    public final List<Object> events;

    public ServerEventBatch(List<?> events) {
        this.events = new ArrayList<Object>(events);
    }
}
