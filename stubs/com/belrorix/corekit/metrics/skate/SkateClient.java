// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Core Kit's SkateClient, com.belrorix.corekit.metrics.skate),
// which no registry serves under that name: the session-metrics client (the app's code only
// passes it on).
package com.belrorix.corekit.metrics.skate;

public interface SkateClient {
}
