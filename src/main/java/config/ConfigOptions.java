package config;

/** The options a camera use-case config names its target by. */
public final class ConfigOptions {
    public static final String OPTION_TARGET_CLASS = "camerax.core.target.class";
    public static final String OPTION_TARGET_NAME = "camerax.core.target.name";

    private ConfigOptions() {
    }
}
