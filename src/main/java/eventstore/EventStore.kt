/*
 * Opens the transport's SQLite database at version 1 and creates its two tables. Dropped-event
 * counts are kept by an update-or-insert inside one transaction, and toIdList renders ids for SQL
 * lists.
 */
package eventstore

import analytics.DroppedEventRecord
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The event transport's database: the events waiting to be sent ("events") and the count of
 * dropped events per log source and reason ("log_event_dropped").
 */
class EventStore(context: Context) : SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, payload BLOB)")
        // The composite primary key keeps one row per log source and reason, which lets the update
        // in recordDroppedEvent add to a single count.
        db.execSQL(
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getDatabase(): SQLiteDatabase = writableDatabase

    /** Adds [record]'s count to the dropped events of its log source and reason. */
    fun recordDroppedEvent(record: DroppedEventRecord) {
        val db = getDatabase()
        val reason = record.reason.number
        // A null key is stored as an empty log source, since the column is NOT NULL.
        val source = record.key ?: ""
        db.beginTransaction()
        try {
            // This first adds to an existing count. executeUpdateDelete returns the number of rows
            // changed, which is 0 when this source and reason have no row yet.
            val updated = db.compileStatement(
                "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?"
            ).use { statement ->
                statement.bindLong(1, record.count)
                statement.bindString(2, source)
                statement.bindLong(3, reason.toLong())
                statement.executeUpdateDelete()
            }
            // Only then is a row inserted, starting at the record's count. For example, a first
            // record of 3 inserts 3, and a later record of 2 updates that row to 5.
            if (updated == 0) {
                val values = ContentValues()
                values.put("log_source", source)
                values.put("reason", reason)
                values.put("events_dropped_count", record.count)
                db.insert("log_event_dropped", null, values)
            }
            // Marking success commits the update or insert at endTransaction; an exception skips
            // this line, and endTransaction then rolls back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        /** The ids as an SQL list, e.g. "(1, 2, 3)". */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String {
            val sb = StringBuilder("(")
            val iterator = ids.iterator()
            while (iterator.hasNext()) {
                // Each id must be a Number and is written as a long, with commas between. So [1,
                // 2] gives "(1,2)" and an empty list gives "()".
                sb.append((iterator.next() as Number).toLong())
                if (iterator.hasNext()) sb.append(',')
            }
            sb.append(')')
            return sb.toString()
        }
    }
}
