package app.clock;

/**
 * A source of the current time in milliseconds ({@link ClockSource} picks which clock).
 */
public interface Clock {
    long now();
}
