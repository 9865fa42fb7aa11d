/*
 * Keeps event handlers per event class and delivers published events to them. Each event class
 * maps to a concurrent map from handler to the executor it runs on. subscribe and unsubscribe edit
 * these maps under the object's lock. publish looks up the map under the lock but starts the
 * handlers outside it, each through its own executor.
 */
package app.provider;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements com.google.firebase.events.Subscriber, com.google.firebase.events.Publisher
{
    /**
     * Keyed by event class. An entry exists only while it has at least one handler, because
     * unsubscribe removes emptied entries.
     */
    public final HashMap listenersByType;
    public final Executor executor;
    /**
     * Starts as an empty deque rather than null, so events published right after construction are
     * queued instead of delivered.
     */
    public ArrayDeque pendingTasks;
    
    public ListenerRegistry(final Executor executor) {
        this.listenersByType = new HashMap();
        this.pendingTasks = new ArrayDeque();
        this.executor = executor;
    }
    
    /**
     * Works like subscribe but always for DataCollectionDefaultChange events. Registering the same
     * handler again replaces its executor.
     */
    public final void addListener(final Executor executor, final com.google.firebase.events.EventHandler a) {
        synchronized (this) {
            // Throws NullPointerException on a null executor before any map is touched.
            executor.getClass();
            if (!this.listenersByType.containsKey(com.google.firebase.DataCollectionDefaultChange.class)) {
                this.listenersByType.put(com.google.firebase.DataCollectionDefaultChange.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap)this.listenersByType.get(com.google.firebase.DataCollectionDefaultChange.class)).put(a, executor);
        }
    }

    @Override
    public final synchronized <T> void subscribe(final Class<T> type, final Executor executor, final com.google.firebase.events.EventHandler<? super T> handler) {
        executor.getClass();
        if (!this.listenersByType.containsKey(type)) {
            this.listenersByType.put(type, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap)this.listenersByType.get(type)).put(handler, executor);
    }

    @Override
    public final <T> void subscribe(final Class<T> type, final com.google.firebase.events.EventHandler<? super T> handler) {
        // Uses the executor given to the constructor.
        this.subscribe(type, this.executor, handler);
    }

    @Override
    public final synchronized <T> void unsubscribe(final Class<T> type, final com.google.firebase.events.EventHandler<? super T> handler) {
        final ConcurrentHashMap handlers = (ConcurrentHashMap)this.listenersByType.get(type);
        // Dropping the type's map when its last handler leaves makes publish find null for types
        // nobody listens to.
        if (handlers != null && handlers.remove(handler) != null && handlers.isEmpty()) {
            this.listenersByType.remove(type);
        }
    }

    // Events published while pendingTasks is set wait there; the others go to each handler of the
    // event's type on that handler's executor.
    @Override
    public final void publish(final com.google.firebase.events.Event event) {
        final ConcurrentHashMap handlers;
        synchronized (this) {
            if (this.pendingTasks != null) {
                this.pendingTasks.add(event);
                return;
            }
            // Matching is by exact class, the event's getType() used as the key, so a handler
            // subscribed to a supertype does not get subtype events.
            handlers = (ConcurrentHashMap)this.listenersByType.get(event.getType());
        }
        if (handlers != null) {
            // Iteration over the ConcurrentHashMap happens outside the lock and tolerates handlers
            // being added or removed meanwhile. Each handler is handed to its own executor, so
            // different handlers may run on different threads.
            for (final Object handler : handlers.keySet()) {
                ((Executor)handlers.get(handler)).execute(() -> ((com.google.firebase.events.EventHandler)handler).handle(event));
            }
        }
    }
}
