/*
 * Carries an owner, a payload and a long amount and reads them differently for each interface it
 * implements, so each entry point expects its own types in owner and payload. As a store function
 * it records a dropped-event count in SQLite. As a critical section it schedules a timed task, and
 * as a task continuation it hands the amount to a FetchHandler. The second constructor fills the
 * same fields from a FetchHandler and a HashMap.
 */
package app.player.internal;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.applovin.impl.cc_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.clock.ClockSource;

import app.dispatch3.TimedTask;

import com.talralor.haiv2.chat.MultiCallback;

import encoding.PayloadEncoding;

import presenters.ChatPresenter;

import remoteconfig.FetchHandler;

import store.EventStore;
import store.StoreFunction;

import sync.CriticalSection;

import util.ListenerEvent;

import views.ChatView;

import java.util.HashMap;
import java.util.Map;

public final class DroppedEventsRecorder implements ListenerEvent, cc_2.a, CriticalSection, StoreFunction, Continuation {

    public final Object owner;
    public final Object payload;
    public final long amount;

    public DroppedEventsRecorder(long amount, Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.amount = amount;
    }

    public DroppedEventsRecorder(FetchHandler fetchHandler, long amount, HashMap hashMap) {
        owner = fetchHandler;
        this.amount = amount;
        payload = hashMap;
    }

    @Override
    public final void a(Object obj) {
        // a(Object) passes the owner, payload, amount and the given event to r0_2.j; owner must be
        // an s0_2.a and the argument an s0_2.
        s0_2.a listener = (s0_2.a) owner;
        long amount = this.amount;
        s0_2 event = (s0_2) obj;
        r0_2.j(listener, payload, amount, event);
    }

    @Override
    public final Object apply(Object obj) {
        String logSource = (String) owner;
        LogEventDropped.Reason reason = (LogEventDropped.Reason) payload;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        PayloadEncoding encoding = EventStore.encoding;
        // apply expects owner to be the log source string and payload a LogEventDropped.Reason;
        // the query checks whether a row already exists for that pair.
        Cursor cursor = sQLiteDatabase.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.getNumber())});
        MultiCallback multiCallback = new MultiCallback(10);
        boolean booleanValue = (Boolean) EventStore.readCursor(cursor, multiCallback);
        long count = this.amount;
        // An existing row has amount added to its count, so 4 stored plus amount 3 gives 7;
        // otherwise a new row is inserted starting at amount.
        if (booleanValue) {
            sQLiteDatabase.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.getNumber())});
        }
        else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", reason.getNumber());
            contentValues.put("events_dropped_count", count);
            sQLiteDatabase.insert("log_event_dropped", null, contentValues);
        }
        return null;
    }

    @Override
    public final Object execute() {
        ChatPresenter chatPresenter = (ChatPresenter) owner;
        ChatView chatView = (ChatView) payload;
        // execute expects a ChatPresenter owner and a ChatView payload; the task time is the
        // clock's current reading plus amount, so now 10000 plus 500 gives 10500.
        long time = ((ClockSource) chatPresenter.clock).now() + this.amount;
        EventStore eventStore = (EventStore) chatPresenter.store;
        eventStore.getClass();
        eventStore.transact(new TimedTask(time, chatView));
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerCallback) obj).getClass();
    }

    @Override
    public final Object then(Task task) {
        FetchHandler fetchHandler = (FetchHandler) owner;
        Map map = (Map) payload;
        int[] intervals = FetchHandler.INTERVALS;
        // then expects a FetchHandler owner and a Map payload and returns whatever handleFetch
        // yields for the amount, the task and the map.
        return fetchHandler.handleFetch(this.amount, task, map);
    }
}
