package app.config;

import java.util.Collections;
import java.util.Map;

/** The settings an app component starts from before any are loaded. */
public final class AppConfig {
    public static final Map<String, Object> defaults = Collections.emptyMap();

    private AppConfig() {
    }
}
