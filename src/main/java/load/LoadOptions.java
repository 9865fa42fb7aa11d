package load;

/** The options a resource is loaded with. */
public final class LoadOptions {
}
