package dispatch;

import character.CharacterStatusHelper;

/**
 * Runnable built with a tag. Tag 22 is the home card stack's retry after an empty answer: it asks
 * for the cards again.
 */
public final class DispatchRunnable implements Runnable {
    public final int tag;

    public DispatchRunnable(int tag) {
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            default:
                CharacterStatusHelper.requestShow();
        }
    }
}
