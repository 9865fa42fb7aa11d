/*
 * Bridges a view model's LiveData to a HaiBaseActivity, which registers one instance with type 0
 * on stateLiveData and one with type 1 on eventLiveData. Type 0 casts each value to PageUiState,
 * drives the loading overlay, empty view and error view, and then calls onUiStateChanged. Any
 * other type forwards the raw value to onDataChanged.
 */
package com.talralor.haiv2.base;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.base.util.PageUiState;

public final class ActivityStateObserver implements Observer {

    public final int type;
    public final HaiBaseActivity activity;

    public ActivityStateObserver(HaiBaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (type) {
            default:
                activity.onDataChanged(t);
                break;
            case 0:
                PageUiState state = (PageUiState) t;
                // A null state is skipped, so the views keep their last visibility.
                if (state != null) {
                    activity.showLoading(state.isLoading());
                    if (activity.emptyView != null) {
                        activity.emptyView.setVisibility(state.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    if (activity.errorView != null) {
                        activity.errorView.setVisibility(state.showError() ? View.VISIBLE : View.GONE);
                    }
                    activity.onUiStateChanged(state);
                }
        }
    }
}
