package app.analytics;

import java.util.HashSet;
import java.util.Set;

/** Which analytics switches are on (all off until enabled). */
public final class AnalyticsConfig {
    private final Set<String> enabled = new HashSet<>();
    public boolean timerReset;

    /** scope names the app id a switch is asked for; null asks for the global value. */
    public synchronized boolean isFlagEnabled(String scope, Object flag) {
        return enabled.contains(String.valueOf(flag));
    }

    public synchronized void setFlag(Object flag, boolean on) {
        if (on) {
            enabled.add(String.valueOf(flag));
        } else {
            enabled.remove(String.valueOf(flag));
        }
    }

    public boolean isTimerResetEnabled() {
        return timerReset;
    }
}
