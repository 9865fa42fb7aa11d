package marker;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks an iterator or iterable as read-only for Kotlin: seen as Iterator/Iterable, not their
 * mutable forms.
 */
public interface IteratorMarker extends KMappedMarker {
}
