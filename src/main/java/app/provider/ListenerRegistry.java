package app.provider;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements yc.c_2, yc.b_2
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
    public final void addListener(final Executor executor, final yc.a a) {
        synchronized (this) {
            // Throws NullPointerException on a null executor before the map is touched.
            executor.getClass();
            if (!this.listenersByType.containsKey(yb.b_2.class)) {
                this.listenersByType.put(yb.b_2.class, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap)this.listenersByType.get(yb.b_2.class)).put(a, executor);
        }
    }
}
