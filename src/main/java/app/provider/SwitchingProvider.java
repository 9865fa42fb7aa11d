package app.provider;

import com.talralor.haiv2.chat.MultiCallback;

import app.dispatch3.TaggedDispatcher;

/**
 * Until a real delegate replaces ABSENT, added callbacks queue in a chain; afterwards they run at
 * once with the delegate.
 */
public final class SwitchingProvider implements bd.c_2, bd.b_2
{
    public static final MultiCallback CACHE;
    public static final CharacterRepository ABSENT;
    
    static {
        CACHE = new MultiCallback(20);
        ABSENT = new CharacterRepository(1);
    }
    
    public bd.a callbacks;
    public volatile bd.c_2 delegate;
    
    public SwitchingProvider(final MultiCallback callbacks, final bd.c_2 delegate) {
        this.callbacks = callbacks;
        this.delegate = delegate;
    }
    
    public final void addCallback(final bd.a a) {
        final bd.c_2 delegate = this.delegate;
        final CharacterRepository a_ = SwitchingProvider.ABSENT;
        // Lock-free fast path once the volatile delegate is set.
        if (delegate != a_) {
            a.d(delegate);
            return;
        }
        final bd.c_2 delegate2;
        final bd.c_2 available;
        synchronized (this) {
            delegate2 = this.delegate;
            if (delegate2 != a_) {
                available = delegate2;
            } else {
                // Not yet available: chain the new callback behind the pending ones.
                final bd.a callbacks = this.callbacks;
                this.callbacks = new TaggedDispatcher(callbacks, 28, a);
                available = null;
            }
        }
        // Invoked outside the synchronized block, so the callback never runs while holding this
        // lock.
        if (available != null) {
            a.d(delegate2);
        }
    }
    
    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
