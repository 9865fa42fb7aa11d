package app.codec;

/** Looks up the value kept for a key (null when there is none, or an Optional of it). */
public interface OptionalFinder {
    Object find(Object key);
}
