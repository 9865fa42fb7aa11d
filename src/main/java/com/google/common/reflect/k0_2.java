package com.google.common.reflect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The app's view-model lookup: each screen builds one over itself (or its activity) and asks it
 * for its view model with {@link #h(Class)}, which hands back the one instance kept in the
 * owner's ViewModelStore, created on first use by the default or the given factory.
 */
public final class k0_2 {
    private final ViewModelProvider provider;

    /** The merged holder kinds: what kind this is and the values it carries (c, d, e). */
    public int kind;
    public Object c;
    public Object e;

    public k0_2(int kind, Object c, Object d, Object e) {
        this.provider = null;
        this.kind = kind;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    /** A camera processing step: the request handed to the processor, and the consumer told of its failure. */
    public Object d;
    public Object f;

    public k0_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public k0_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    @SuppressWarnings("unchecked")
    public <T> T h(Class<T> modelClass) {
        return (T) this.provider.get((Class<ViewModel>) (Class<?>) modelClass);
    }
}
