/*
 * Wraps one ResultState in a final field so it can be passed around as a single value.
 */
package app.dispatch2;

import com.talralor.haiv2.base.net.ResultState;

public final class ResultHolder {
    public final ResultState state;

    public ResultHolder(ResultState state) {
        this.state = state;
    }
}
