package app.agent;

import com.talralor.haiv2.base.BaseViewModel;

public final class EmptyViewModel extends BaseViewModel {
    /**
     * onCleared() is a no-op, and this class adds no state of its own.
     */
    @Override
    public final void onCleared() {

    }
}
