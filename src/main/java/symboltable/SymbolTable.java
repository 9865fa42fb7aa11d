package symboltable;

import java.util.HashMap;

public class SymbolTable {

    public int nextId = 0;
    public final HashMap ids = new HashMap();

    // Hands out a new sequential id the first time a key is seen.
    public final int idOf(String key) {
        if (!ids.containsKey(key)){
            ids.put(key, nextId++);
        }
        return (int) ids.get(key);
    }

    public String classNameOf(Object o) {
        return o.getClass().getName();
    }
}
