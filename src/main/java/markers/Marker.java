/*
 * Declares an interface with no members, usable as a type tag.
 */
package markers;

public interface Marker {
}
