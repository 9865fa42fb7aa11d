package app.player.internal;

/** Wraps one h2.b_2 (media.TypeSwitchAdapter type 2 maps each item to one of these). */
public final class t_2 {
    public final h2.b_2 a;

    public t_2(h2.b_2 source) {
        a = source;
    }
}
