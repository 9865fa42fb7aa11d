package u4;

import android.content.Context;

import t4.d_2;

/**
 * The platform SQLite open helper for one database: {@link #name} (null for an in-memory one),
 * the {@link #callback} told of create/upgrade/open, and whether the file goes to the no-backup
 * directory.
 */
public final class e_2 implements d_2 {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;

    public e_2(Context context, String name, Object callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
