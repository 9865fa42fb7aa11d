package app.tablayout;

/** Told when the selected tab moves from one index to another. */
public interface TabPageListener {
    void onTabPageChanged(int prevIndex, int currIndex, boolean scrolling, boolean settled);
}
