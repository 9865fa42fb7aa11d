package handlers;

/** A role of the merged receiver-service helper; it declares nothing the app calls. */
public interface Handler {
}
