package com.bumptech.glide.manager;

/** A lifecycle that image requests follow: {@link #h} adds a listener, {@link #n} removes one. */
public interface d_2 {
    void h(LifecycleListener listener);

    void n(LifecycleListener listener);
}
