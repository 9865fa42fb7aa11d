package o2;

import com.google.android.gms.internal.measurement.l3_2;

/** An audio renderer; I0 sends its events to the player's listener. */
public class u0_2 {
    public final l3_2 I0;

    public u0_2(l3_2 eventDispatcher) {
        this.I0 = eventDispatcher;
    }
}
