/*
 * Wraps an immutable PreferencesProto.Value that each static setter replaces with a changed copy.
 * Setting one kind replaces any other, so the last setter called decides what getValueCase
 * reports.
 */
package proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.o0_2;

/**
 * One stored preference value (DataStore's PreferencesProto.Value): the setters pick the value's
 * kind, getValueCase() tells which one is set.
 */
public final class Value implements o0_2.Message {
    PreferencesProto.Value proto;

    Value(PreferencesProto.Value proto) {
        this.proto = proto;
    }

    public static o0_2 newBuilder() {
        return new o0_2(new Value(PreferencesProto.Value.getDefaultInstance()));
    }

    public static void setBoolean(Value value, boolean v) {
        // Proto messages can't change in place, so every setter goes through toBuilder and build;
        // a copy made earlier keeps the old proto.
        value.proto = value.proto.toBuilder().setBoolean(v).build();
    }

    public static void setFloat(Value value, float v) {
        value.proto = value.proto.toBuilder().setFloat(v).build();
    }

    public static void setDouble(Value value, double v) {
        value.proto = value.proto.toBuilder().setDouble(v).build();
    }

    public static void setInteger(Value value, int v) {
        value.proto = value.proto.toBuilder().setInteger(v).build();
    }

    public static void setLong(Value value, long v) {
        value.proto = value.proto.toBuilder().setLong(v).build();
    }

    public static void setString(Value value, String v) {
        value.proto = value.proto.toBuilder().setString(v).build();
    }

    /** Stores the string set being built by the given StringSet builder. */
    public static void setStringSet(Value value, o0_2 stringSet) {
        value.proto = value.proto.toBuilder().setStringSet(((StringSet) stringSet.b()).proto).build();
    }

    public PreferencesProto.Value.ValueCase getValueCase() {
        return proto.getValueCase();
    }

    public boolean getBoolean() {
        return proto.getBoolean();
    }

    public float getFloat() {
        return proto.getFloat();
    }

    public double getDouble() {
        return proto.getDouble();
    }

    /**
     * For a kind that is not set, this returns the proto default of 0, so check getValueCase
     * first.
     */
    public int getInteger() {
        return proto.getInteger();
    }

    public long getLong() {
        return proto.getLong();
    }

    public String getString() {
        return proto.getString();
    }

    public StringSet getStringSet() {
        // Each call wraps the stored set anew; addAllStrings on the result doesn't change this
        // value.
        return new StringSet(proto.getStringSet());
    }

    @Override
    public Object copy() {
        // Shares the proto, which no setter alters in place.
        return new Value(proto);
    }
}
