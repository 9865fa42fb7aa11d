/*
 * Immutable holder for one String, which may be null.
 */
package recyclerviewitems;

public final class StringWrapper {
    public final String value;
    public StringWrapper(String value) {
        this.value = value;
    }
}
