package collections;

import java.util.ArrayList;
import java.util.List;

import media.TypeSwitchAdapter;

/** List helpers. */
public final class Lists {

    private Lists() {
    }

    /** Each item mapped by the adapter (apply_2), in order, in a new list. */
    public static ArrayList transform(List items, TypeSwitchAdapter mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply_2(item));
        }
        return result;
    }
}
