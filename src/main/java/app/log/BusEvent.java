package app.log;

/**
 * The bus event every base screen subscribes to, so a screen registered on the bus always has a
 * handler; a screen overrides onEvent(BusEvent) to act on it.
 */
public class BusEvent {
}
