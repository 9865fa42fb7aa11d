package androidx.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A binding's listener on one observable field, holding the binding only weakly (so a binding
 * that is gone can be collected): {@link #localFieldId} the field's id in the binding,
 * {@link #observable} the listener that watches it.
 */
public class z_2 extends WeakReference<ViewDataBinding> {
    public final int localFieldId;
    public final Object observable;

    public z_2(ViewDataBinding binding, int localFieldId, Object observable, ReferenceQueue<ViewDataBinding> queue) {
        super(binding, queue);
        this.localFieldId = localFieldId;
        this.observable = observable;
    }

    /** The binding, or null once it was collected. */
    public ViewDataBinding getBinder() {
        return get();
    }
}
