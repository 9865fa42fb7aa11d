// Stand-in for MobSDK's FeatureGate (com.mob.commons), which the registry doesn't serve: whether
// the SDK's optional features may run, which they may once MobSDK has a context.
package com.mob.commons;

import com.mob.MobSDK;

public class FeatureGate {
    private static final FeatureGate INSTANCE = new FeatureGate();

    private FeatureGate() {
    }

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return MobSDK.getContext() != null;
    }
}
