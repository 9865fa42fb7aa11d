/*
 * Fixed string value with a mutable boolean flag that starts false.
 */
package com.talralor.haiv2.chat.data;

public final class StringFlag {
    public boolean flag;
    public final String value;

    public StringFlag(String str) {
        this.value = str;
    }
}
