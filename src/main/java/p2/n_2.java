package p2;

/**
 * An open edit of a disk cache entry, as FlowCallback sees it when the write fails: d() detaches
 * it from its entry.
 */
public interface n_2 {
    void d();
}
