package androidx.lifecycle;

import java.util.Map;

/**
 * The markdown renderer's span factories, by the node class they style (a read-only map handed
 * over once every plugin has registered its factories).
 */
public final class e0_2 {
    public final Map factories;

    public e0_2(Map factories) {
        this.factories = factories;
    }
}
