package app.callback;

import app.challenge.StoryMarker;

/**
 * The screen a popup reports back to (target); kind names the popup: 18 the story's
 * chapter-done popup, whose "Continue" plays the next chapter on the story chat.
 */
public final class CallbackHolder implements StoryMarker {
    public final Object target;
    public final int kind;

    public CallbackHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
