package x0;

/**
 * The default configuration ImageUtils keeps as defaultConfig. The int is R8's merge selector:
 * there is one form only.
 */
public final class h_2 {

    public h_2(int kind) {
    }
}
