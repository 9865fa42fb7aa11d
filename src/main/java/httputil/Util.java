package httputil;

/** Names shared by the HTTP dispatcher (androidx.media3.common.d0_2 in mode 3). */
public final class Util {
    /** The client's name, used as the prefix of its threads' names. */
    public static final String clientName = "OkHttp";

    private Util() {
    }
}
