package camera;

/** Why a camera is in its state: the error code and its cause. */
public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
