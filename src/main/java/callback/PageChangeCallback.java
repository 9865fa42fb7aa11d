package callback;

/** Passed on the tab change a PagerSyncListener applied to its pager. */
public interface PageChangeCallback {
    void invoke(int prevIndex, int currIndex, boolean scrolling, boolean settled);
}
