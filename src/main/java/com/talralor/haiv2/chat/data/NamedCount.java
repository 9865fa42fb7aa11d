/*
 * Immutable pair of a name and an int count, both set once by the constructor.
 */
package com.talralor.haiv2.chat.data;

public final class NamedCount {
    public final int count;
    public final String name;

    public NamedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
