package g6;

/**
 * A named marker value (ImageUtils' NO_DECISION): compared by identity, printed by its name.
 */
public final class b_2 {
    public final String a;

    public b_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.a + ">";
    }
}
