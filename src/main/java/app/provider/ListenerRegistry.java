package app.provider;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements com.google.firebase.events.Subscriber, com.google.firebase.events.Publisher
{
    public final HashMap listenersByType;
    public final Executor executor;
    public ArrayDeque pendingTasks;
    
    public ListenerRegistry(final Executor executor) {
        this.listenersByType = new HashMap();
        this.pendingTasks = new ArrayDeque();
        this.executor = executor;
    }
    
    /**
     * Listeners are kept per event class; adding the same listener again replaces its executor.
     */
    public final void addListener(final Executor executor, final com.google.firebase.events.EventHandler a) {
        synchronized (this) {
            // Throws NullPointerException on a null executor before the map is touched.
            executor.getClass();
            if (!this.listenersByType.containsKey(com.google.firebase.DataCollectionDefaultChange.class)) {
                this.listenersByType.put(com.google.firebase.DataCollectionDefaultChange.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap)this.listenersByType.get(com.google.firebase.DataCollectionDefaultChange.class)).put(a, executor);
        }
    }
}
