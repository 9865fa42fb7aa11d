package androidx.datastore.preferences.protobuf;

/**
 * Builder of a preferences proto (protobuf's GeneratedMessageLite.Builder, DataStore's copy): c is
 * the message being filled; d() readies it for a write (after b() the built message is kept as it
 * is and further writes go to a copy); b() returns the built message.
 */
public final class o0_2 {
    /** A message whose builder can copy it. */
    public interface Message {
        Object copy();
    }

    public Object c;
    private boolean built;

    public o0_2(Message message) {
        this.c = message;
    }

    public void d() {
        if (built) {
            c = ((Message) c).copy();
            built = false;
        }
    }

    public Object b() {
        built = true;
        return c;
    }
}
