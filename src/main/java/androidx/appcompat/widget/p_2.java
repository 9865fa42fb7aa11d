package androidx.appcompat.widget;

/** Told when the state it watches may have moved on. */
public interface p_2 {
    void onStateChanged();
}
