package imageproc;

import processing.ProcessingRequest;

/** The input handed to the image processor for one request. */
public final class ProcessorInput {
    public final ProcessingRequest request;

    public ProcessorInput(ProcessingRequest request) {
        this.request = request;
    }
}
