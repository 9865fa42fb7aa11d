package com.google.android.gms.internal.ads;

/**
 * Builder of a small key proto (protobuf's GeneratedMessageLite.Builder, in play-services-ads'
 * copy): c is the message being filled; l() readies it for a write (after j() the built message
 * is kept as it is and further writes go to a copy); j() returns the built message.
 */
public class qf1<M extends qf1.Message<M>> {
    /** A message whose builder can copy it. */
    public interface Message<M> {
        M copy();
    }

    public M c;
    private boolean built;

    public qf1(M message) {
        this.c = message;
    }

    public final void l() {
        if (built) {
            c = c.copy();
            built = false;
        }
    }

    public final M j() {
        built = true;
        return c;
    }
}
