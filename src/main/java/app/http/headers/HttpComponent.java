package app.http.headers;

/** A role of the merged codec helper; it declares nothing the app calls. */
public interface HttpComponent {
}
