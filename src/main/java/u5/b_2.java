package u5;

/**
 * A zoom-like range: {@link #A()} its lowest and {@link #x()} its highest value; {@link #e} and
 * {@link #k} ask to move to a value (true when taken); {@link #g()} the current state.
 */
public interface b_2 {
    float A();

    float x();

    boolean e(float value);

    boolean k(float value);

    e6.a g();
}
