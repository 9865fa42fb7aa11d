package androidx.datastore.preferences.protobuf;

/** A protobuf message that a schema writes field by field. */
public interface l1_2 extends MessageLite {
}
