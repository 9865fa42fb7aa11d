package com.talralor.haiv2.base.ktx;

/**
 * Pairs a fixed value with a mutable flag that the holder may set later.
 */
public final class TaggedValue {
    public final Object value;
    public boolean flag;

    public TaggedValue(Object value) {
        this.value = value;
    }

    // The one-shot event's names, as the Kotlin callers read it (event.content, hasBeenHandled).

    public Object getContent() {
        return value;
    }

    public boolean getHasBeenHandled() {
        return flag;
    }

    public void setHasBeenHandled(boolean handled) {
        flag = handled;
    }
}
