package logwriter;

/** A destination of the app logger's messages; AppLogger starts with none added. */
public interface LogWriter {
}
