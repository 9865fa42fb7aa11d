package app.view.util;

import java.util.WeakHashMap;

/** Per-view data kept outside the views (weakly, so views can still be collected). */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewTags() {
    }
}
