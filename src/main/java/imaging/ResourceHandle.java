package imaging;

/** A loaded resource: {@link #get()} gives its value (e.g. a Bitmap or a Drawable). */
public interface ResourceHandle {
    Object get();
}
