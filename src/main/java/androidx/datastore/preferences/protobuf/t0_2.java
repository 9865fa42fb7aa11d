package androidx.datastore.preferences.protobuf;

/** A collection-like value that can say whether it holds anything. */
public interface t0_2 {
    boolean isEmpty();
}
