/*
 * A Kotlin no-argument callback whose mode picks the action. Modes 0 and 1 do nothing. Any other
 * mode treats target as a StoryObserver and calls StoryFragment.postPendantUpdate on its fragment.
 */
package app.roleplay.chatlist;

import app.challenge.StoryFragment;
import app.challenge.StoryObserver;

import kotlin.jvm.functions.Function0;

public final class ListRefreshTask implements Function0
{
    public final int mode;
    public final Object target;

    public ListRefreshTask(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void run() {
        switch (mode) {
            case 0:
            case 1: {
                return;
            }
            default: {
                final StoryObserver observer = (StoryObserver) target;
                StoryFragment.postPendantUpdate(observer.fragment, true, false);
                observer.fragment.getClass();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        this.run();
        return null;
    }
}
