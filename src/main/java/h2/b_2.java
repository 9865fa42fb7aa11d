package h2;

/** A media item's source as app.player.internal.t_2 wraps it (no member of it is called). */
public interface b_2 {
}
