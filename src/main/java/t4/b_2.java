package t4;

import android.content.Context;

/**
 * What an SQLite open helper is made from: {@link #a} the context, {@link #b} the database name
 * (null for an in-memory database), {@link #c} the callback told of create/upgrade/open, and
 * {@link #d} whether the file goes to the no-backup directory.
 */
public final class b_2 {
    public final Context a;
    public final String b;
    public final Object c;
    public final boolean d;

    public b_2(Context context, String name, Object callback, boolean useNoBackupDirectory) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
    }
}
