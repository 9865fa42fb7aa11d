package androidx.camera.camera2.internal.compat;

import app.character.ImageListController;
import kotlin.jvm.functions.Function0;

/**
 * Tag 8, posted to the main thread once an image slot of the character-image pager has started
 * loading: the pager's list is redrawn and the page indicator is linked again, since the number
 * of pages may have changed.
 */
public final class f_2 implements Runnable {
    public final Object host;
    public final int index;
    public final Object callback;
    public final int tag;

    public f_2(Object host, int index, Object callback, int tag) {
        this.host = host;
        this.index = index;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public final void run() {
        ((ImageListController) this.host).mAdapter.notifyDataSetChanged();
        ((Function0<?>) this.callback).invoke();
    }
}
