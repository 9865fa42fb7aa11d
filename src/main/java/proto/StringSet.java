package proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.o0_2;

import java.util.List;

/** A stored set of strings (DataStore's PreferencesProto.StringSet). */
public final class StringSet implements o0_2.Message {
    PreferencesProto.StringSet proto;

    StringSet(PreferencesProto.StringSet proto) {
        this.proto = proto;
    }

    public static o0_2 newBuilder() {
        return new o0_2(new StringSet(PreferencesProto.StringSet.getDefaultInstance()));
    }

    /** Adds every element of strings (each a String) after the ones already held. */
    @SuppressWarnings("unchecked")
    public static void addAllStrings(StringSet set, Iterable<?> strings) {
        set.proto = set.proto.toBuilder().addAllStrings((Iterable<String>) strings).build();
    }

    public List<String> getStringsList() {
        return proto.getStringsList();
    }

    @Override
    public Object copy() {
        return new StringSet(proto);
    }
}
