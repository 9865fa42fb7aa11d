package r6;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Pool of arrays kept for reuse: c hands out an array of at least the size asked for (reused when
 * one of that class is free), g gives one back.
 */
public final class h_2 {
    private static final int MAX_PER_CLASS = 8;
    private final Map<Class<?>, ArrayDeque<Object>> free = new HashMap<>();

    public synchronized Object c(int size, Class arrayClass) {
        ArrayDeque<Object> arrays = free.get(arrayClass);
        if (arrays != null) {
            for (Object array : arrays) {
                if (Array.getLength(array) >= size) {
                    arrays.remove(array);
                    return array;
                }
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void g(Object array) {
        ArrayDeque<Object> arrays = free.get(array.getClass());
        if (arrays == null) {
            arrays = new ArrayDeque<>();
            free.put(array.getClass(), arrays);
        }
        if (arrays.size() < MAX_PER_CLASS) {
            arrays.push(array);
        }
    }
}
