package app.dispatch3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import store.StoreFunction;
import views.ChatView;

/**
 * Records when the next upload for a transport context may run: the context's row in
 * transport_contexts gets next_request_ms = time (the row is added when missing).
 */
public final class TimedTask implements StoreFunction {
    public final long time;
    public final ChatView view;

    public TimedTask(long time, ChatView view) {
        this.time = time;
        this.view = view;
    }

    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase) database;
        String backend = view.getBackendName();
        String priority = Integer.toString(view.getPriority());
        ContentValues values = new ContentValues();
        values.put("next_request_ms", time);
        int updated = db.update("transport_contexts", values, "backend_name = ? and priority = ?", new String[]{backend, priority});
        if (updated < 1) {
            values.put("backend_name", backend);
            values.put("priority", view.getPriority());
            db.insert("transport_contexts", null, values);
        }
        return null;
    }
}
