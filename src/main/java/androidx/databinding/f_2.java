package androidx.databinding;

import java.lang.ref.ReferenceQueue;

/** Makes the weak listener through which a binding watches one of its observable fields. */
public interface f_2 {
    z_2 u(ViewDataBinding binding, int localFieldId, ReferenceQueue<ViewDataBinding> queue);
}
