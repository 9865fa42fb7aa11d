/*
 * Collects a group of providers and, on the first get, resolves each into one set that every later
 * call reuses. The provider collection is released once resolved.
 */
package app.provider;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements com.google.firebase.inject.Provider
{
    /**
     * Holds the providers until the first get that completes, then becomes null.
     */
    public volatile Set incomingSet;
    public volatile Set resolvedSet;
    
    public SetProvider(final Collection collection) {
        this.resolvedSet = null;
        final Set newSetFromMap = Collections.newSetFromMap((Map<Object, Boolean>)new ConcurrentHashMap());
        this.incomingSet = newSetFromMap;
        newSetFromMap.addAll(collection);
    }
    
    @Override
    public final Object get() {
        if (this.resolvedSet == null) {
            synchronized (this) {
                if (this.resolvedSet == null) {
                    // Values are gathered in a set, so equal results from different providers
                    // collapse into one element.
                    final Set set = Collections.newSetFromMap((Map<Object, Boolean>)new ConcurrentHashMap());
                    // This lock is on the monitor already held, so it re-enters without blocking.
                    synchronized (this) {
                        final Iterator iterator = this.incomingSet.iterator();
                        while (iterator.hasNext()) {
                            // If any provider throws, resolvedSet stays null and incomingSet is
                            // kept, so the next get starts over with a fresh set.
                            set.add(((com.google.firebase.inject.Provider)iterator.next()).get());
                        }
                        this.resolvedSet = set;
                        this.incomingSet = null;
                    }
                }
            }
        }
        // Each call wraps the cached set in a new read-only view, so callers cannot change it.
        return Collections.unmodifiableSet(this.resolvedSet);
    }
}
