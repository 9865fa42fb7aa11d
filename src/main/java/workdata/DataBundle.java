package workdata;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The input or output data of a background work request: string keys to boxed values, at most 10 KB serialised. */
public final class DataBundle {
    public static final String TAG = "Data";
    public static final int MAX_DATA_BYTES = 10 * 1024;

    public final Map<String, Object> values;

    public DataBundle(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    /** Throws IllegalStateException when the data is larger than {@link #MAX_DATA_BYTES} serialised. */
    public static void validateBundle(DataBundle bundle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) {
            objects.writeInt(bundle.values.size());
            for (Map.Entry<String, Object> entry : bundle.values.entrySet()) {
                objects.writeUTF(entry.getKey());
                objects.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Error in Data#toByteArray: ", e);
        }
        if (out.size() > MAX_DATA_BYTES) {
            throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
        }
    }
}
