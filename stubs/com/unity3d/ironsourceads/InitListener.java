// Stand-in for ironSource ads' InitListener (com.unity3d.ironsourceads), which the registry doesn't
// serve in the app's version.
package com.unity3d.ironsourceads;

import com.ironsource.mediationsdk.logger.IronSourceError;

public interface InitListener {
    void onInitSuccess();

    void onInitFailed(IronSourceError error);
}
