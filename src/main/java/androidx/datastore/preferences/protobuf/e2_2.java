package androidx.datastore.preferences.protobuf;

import java.io.IOException;

import adapter.DelegatingAdapter;

/** Writes the fields of one message type through a field writer. */
public interface e2_2 {
    void i(Object message, DelegatingAdapter writer) throws IOException;
}
