package proto;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.datastore.preferences.protobuf.z_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The preferences file's content (DataStore's PreferencesProto.PreferenceMap): each preference's
 * name and its Value. parseFrom reads the file's bytes, h writes them, d() is their size.
 */
public final class PreferenceMap implements o0_2.Message {
    private final Map<String, Value> preferences;

    private PreferenceMap(Map<String, Value> preferences) {
        this.preferences = preferences;
    }

    /** Reads a whole preferences file; malformed bytes throw InvalidProtocolBufferException. */
    public static PreferenceMap parseFrom(InputStream input) throws IOException {
        PreferencesProto.PreferenceMap proto = PreferencesProto.PreferenceMap.parseFrom(input);
        Map<String, Value> preferences = new LinkedHashMap<>();
        for (Map.Entry<String, PreferencesProto.Value> entry : proto.getPreferencesMap().entrySet()) {
            preferences.put(entry.getKey(), new Value(entry.getValue()));
        }
        return new PreferenceMap(preferences);
    }

    public static o0_2 newBuilder() {
        return new o0_2(new PreferenceMap(new LinkedHashMap<>()));
    }

    /** The map a builder's message is filled through (put replaces an entry of the same name). */
    public static Map<String, Value> mutablePreferencesMap(PreferenceMap map) {
        return map.preferences;
    }

    public Map<String, Value> getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(preferences);
    }

    /** The size in bytes of the serialized map. */
    public int d() {
        return toProto().getSerializedSize();
    }

    /** Writes the serialized map through the encoder. */
    public void h(z_2 encoder) throws IOException {
        encoder.write(toProto());
    }

    private PreferencesProto.PreferenceMap toProto() {
        PreferencesProto.PreferenceMap.Builder builder = PreferencesProto.PreferenceMap.newBuilder();
        for (Map.Entry<String, Value> entry : preferences.entrySet()) {
            builder.putPreferences(entry.getKey(), entry.getValue().proto);
        }
        return builder.build();
    }

    @Override
    public Object copy() {
        return new PreferenceMap(new LinkedHashMap<>(preferences));
    }
}
