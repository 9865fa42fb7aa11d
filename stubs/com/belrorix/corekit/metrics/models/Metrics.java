// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Core Kit's Metrics, com.belrorix.corekit.metrics.models), which no registry serves under that
// name: the request body that posts operational metrics (the metric entries, in order).
package com.belrorix.corekit.metrics.models;

import java.util.ArrayList;
import java.util.List;

public class Metrics {
    public final List<Object> events;

    public Metrics(List<?> events) {
        this.events = new ArrayList<Object>(events);
    }
}
