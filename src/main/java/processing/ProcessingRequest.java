package processing;

/** One image handed to the image processor. */
public final class ProcessingRequest {
    public final Object image;

    public ProcessingRequest(Object image) {
        this.image = image;
    }
}
