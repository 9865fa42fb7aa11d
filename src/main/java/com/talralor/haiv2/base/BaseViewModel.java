/*
 * Holds a PageUiState in stateLiveData and one-off values in eventLiveData; the state helpers
 * mutate the current state object and repost it.
 */
package com.talralor.haiv2.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talralor.haiv2.base.util.PageUiState;

public class BaseViewModel extends ViewModel {

    public final MutableLiveData stateLiveData = new MutableLiveData();
    public final MutableLiveData eventLiveData = new MutableLiveData();

    public final PageUiState getPageUiState() {
        PageUiState state = (PageUiState) stateLiveData.getValue();
        // Before anything is posted, a fresh state is returned but not stored; it becomes the
        // LiveData value only once postValue delivers it.
        return state == null ? new PageUiState() : state;
    }

    public final void putState(Object value, String key) {
        PageUiState state = getPageUiState();
        state.putState(key, value);
        // postValue works from any thread; several posts before the main thread runs deliver only
        // the last one.
        stateLiveData.postValue(state);
    }

    public final void postEvent(Object value) {
        eventLiveData.postValue(value);
    }

    public final void setLoading(boolean loading) {
        PageUiState state = getPageUiState();
        state.setLoading(loading);
        stateLiveData.postValue(state);
    }
}
