/*
 * Immutable id and Long timestamp pair, both fixed at construction and allowed to be null.
 */
package com.talralor.haiv2.chat.data;

public final class IdTimestamp {
    public final String id;
    public final Long timestamp;

    public IdTimestamp(String str, Long l) {
        this.id = str;
        this.timestamp = l;
    }
}
