package app.common;

/**
 * A helper whose kind picks its role; ThumbnailLoaderConfig makes the kind 24 one (the file
 * service of the thumbnail loader) when it loads.
 */
public final class TypedHandler {
    public final int kind;

    public TypedHandler(int kind) {
        this.kind = kind;
    }
}
