/*
 * Consumes every long press by returning true; the kind argument is ignored.
 */
package app.profile2;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    public LongClickConsumer(int kind) {
    }

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
