// Stand-in for AppLovin MAX's MaxError (com.applovin.mediation), which the registry doesn't serve
// in the app's version: an error code and its message.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
