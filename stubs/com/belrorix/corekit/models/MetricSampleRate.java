// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Core Kit's MetricSampleRate, com.belrorix.corekit.models),
// which no registry serves under that name: the share of metrics to send (0 to 1) the server
// answers with; null when it sets none.
package com.belrorix.corekit.models;

public class MetricSampleRate {
    public Double rate;
}
