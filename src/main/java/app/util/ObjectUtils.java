/*
 * Delegates equality to Objects.equals: two nulls are equal, one null never.
 */
package app.util;

import java.util.Objects;

/** Null-safe object helpers. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
