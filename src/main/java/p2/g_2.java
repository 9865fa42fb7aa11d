package p2;

/** Dispatches a DRM key event to its listeners: c, b and a are the three key events. */
public interface g_2 {
    void a();

    void b();

    void c();
}
