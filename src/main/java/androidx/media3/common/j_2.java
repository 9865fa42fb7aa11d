package androidx.media3.common;

import util.ListenerEvent;

/** One event of a player's listener set (invoke delivers it to one listener). */
public interface j_2 extends ListenerEvent {
}
