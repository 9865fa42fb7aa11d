package j;

import android.view.MenuItem;

/** Told of a menu's events: its mode changed (r) or one of its items was picked (u). */
public interface m_2 {
    void r(o_2 menu);

    boolean u(o_2 menu, MenuItem item);
}
