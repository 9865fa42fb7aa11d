package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import encoding.PayloadEncoding;
import storage.CursorFunction;

/**
 * The SQLite store of events waiting for upload (tables events, transport_contexts,
 * log_event_dropped). Work on it runs in one transaction each.
 */
public final class EventStore {
    /** The encoding payloads are stored in. */
    public static final PayloadEncoding encoding = new PayloadEncoding("proto");

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    /** Reads the cursor with function; the cursor is closed afterwards either way. */
    public static Object readCursor(Cursor cursor, CursorFunction function) {
        return storage.EventStore.useCursor(cursor, function);
    }

    /** Runs function on the database inside one transaction and returns its result. */
    public Object transact(StoreFunction function) {
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
