package app.dispatch2;

/**
 * Holds one ResultState. The reference cannot be changed after construction.
 */
public final class ResultHolder {
    public final ResultState state;

    public ResultHolder(ResultState state) {
        this.state = state;
    }
}
