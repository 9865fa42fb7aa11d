// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Core Kit's SnapKitStorySnapViews, com.belrorix.corekit.models), which no registry serves under that
// name: the request body that posts story snap views (the view events, in order).
package com.belrorix.corekit.models;

import java.util.ArrayList;
import java.util.List;

public class SnapKitStorySnapViews {
    public final List<Object> events;

    public SnapKitStorySnapViews(List<?> events) {
        this.events = new ArrayList<Object>(events);
    }
}
