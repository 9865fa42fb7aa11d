// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Core Kit's ClientConfig, com.belrorix.corekit.config),
// which no registry serves under that name: the app's client id (the app's code only passes it
// on).
package com.belrorix.corekit.config;

public class ClientConfig {
    private final String clientId;

    public ClientConfig(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
