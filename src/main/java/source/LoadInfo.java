package source;

/**
 * What a media load brought: value is its data type (one of media3's C.DATA_TYPE_* constants).
 */
public class LoadInfo {
    public final int value;

    public LoadInfo(int value) {
        this.value = value;
    }
}
