package app.view.util;

/** A list's saved scroll place: the first shown row and how far it is scrolled in. */
public final class ScrollPosition {
    public int position;
    public int offset;
}
