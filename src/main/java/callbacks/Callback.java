package callbacks;

/** A role of the merged receiver-service helper; it declares nothing the app calls. */
public interface Callback {
}
