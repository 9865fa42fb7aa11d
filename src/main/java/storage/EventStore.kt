package storage

import android.database.Cursor

/** Reads a query's rows into a value. */
interface CursorFunction {
    fun apply(param: Any?): Any?
}

object EventStore {
    /** The value function reads from cursor; the cursor is closed afterwards either way. */
    @JvmStatic
    fun useCursor(cursor: Cursor, function: CursorFunction): Any? {
        try {
            return function.apply(cursor)
        } finally {
            cursor.close()
        }
    }
}
