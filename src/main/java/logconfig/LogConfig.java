package logconfig;

/** The app logger's configuration; AppLogger starts without one (the defaults). */
public final class LogConfig {
}
