package wrapper;

import capture.CaptureSource;

/** Holds the capture source a pipeline step produced. */
public final class SourceWrapper {
    public final CaptureSource source;

    public SourceWrapper(CaptureSource source) {
        this.source = source;
    }
}
