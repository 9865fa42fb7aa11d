/*
 * Routes LiveData values to a BaseFragment. Type 0 treats each non-null value as PageUiState and
 * updates the loading, empty and error views before calling onUiSateChanged. Any other type
 * forwards the value to onDataChanged.
 */
package com.talralor.haiv2.base;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.base.util.PageUiState;

public final class FragmentStateObserver implements Observer {

    public final int type;
    public final BaseFragment fragment;

    public FragmentStateObserver(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            default:
                fragment.onDataChanged(t);
                break;
            case 0:
                PageUiState state = (PageUiState) t;
                if (state != null) {
                    fragment.showLoading(state.isLoading());
                    fragment.showEmptyView(state.isEmpty());
                    fragment.showErrorView(state.showError());
                    fragment.onUiSateChanged(state);
                }
                break;
        }
    }
}
