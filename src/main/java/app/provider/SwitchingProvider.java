/*
 * A provider whose delegate may not exist yet, with the ABSENT sentinel marking that state.
 * whenAvailable either hands the current delegate to the callback at once or chains the callback
 * onto the pending ones. get forwards straight to whatever delegate is current.
 */
package app.provider;

import com.talralor.haiv2.chat.MultiCallback;


public final class SwitchingProvider implements com.google.firebase.inject.Provider, com.google.firebase.inject.Deferred
{
    public static final MultiCallback CACHE;
    /**
     * Compared by identity with delegate; any other value means a delegate is present.
     */
    public static final CharacterRepository ABSENT;
    
    static {
        CACHE = new MultiCallback(20);
        ABSENT = new CharacterRepository(1);
    }
    
    public com.google.firebase.inject.Deferred.DeferredHandler callbacks;
    public volatile com.google.firebase.inject.Provider delegate;
    
    public SwitchingProvider(final MultiCallback callbacks, final com.google.firebase.inject.Provider delegate) {
        this.callbacks = callbacks;
        this.delegate = delegate;
    }
    
    public final void whenAvailable(final com.google.firebase.inject.Deferred.DeferredHandler a) {
        final com.google.firebase.inject.Provider delegate = this.delegate;
        final CharacterRepository a_ = SwitchingProvider.ABSENT;
        // Fast path without locking; the volatile read makes a delegate set by another thread
        // visible here.
        if (delegate != a_) {
            a.handle(delegate);
            return;
        }
        final com.google.firebase.inject.Provider delegate2;
        final com.google.firebase.inject.Provider available;
        synchronized (this) {
            // Re-read under the lock so a delegate that arrived after the first check is passed on
            // directly instead of queueing the callback.
            delegate2 = this.delegate;
            if (delegate2 != a_) {
                available = delegate2;
            } else {
                // Not yet available: chain the new callback behind the pending ones.
                final com.google.firebase.inject.Deferred.DeferredHandler callbacks = this.callbacks;
                this.callbacks = p -> { callbacks.handle(p); a.handle(p); };
                available = null;
            }
        }
        // The callback runs outside the lock, so it cannot hold up other registrations.
        if (available != null) {
            a.handle(delegate2);
        }
    }
    
    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
