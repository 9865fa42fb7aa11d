package app.analytics;

import java.util.List;

import app.challenge.StoryFragment;

/**
 * A list update put off while the pager scrolls. Kind 11 hands the stories back to
 * StoryFragment.updateStories, which posts this again if the pager is still scrolling.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeferredRunnable(Object target, int kind, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
            default:
                ((StoryFragment) this.target).updateStories((List) this.value);
                break;
        }
    }
}
