/*
 * Holds page flags and other values in a map with string keys, read back through getState against
 * a typed default. The setters return this so calls can chain, as in new
 * PageUiState().setLoading(true).setEmpty(false).
 */
package com.talralor.haiv2.base.util;

import com.google.android.material.datepicker.f_2;

import app.log.AppLog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PageUiState implements Serializable {
    private Map<String, Object> states = new HashMap<>();
    private String isLoadingKey = "isLoading";
    private String isEmptyKey = "isEmpty";
    private String showErrorKey = "showErrorKey";

    /**
     * Returns the stored value when the default is null or when both share one runtime class; a
     * mismatch is logged and the default returned. Example: "isLoading" stored as Boolean true
     * with default false gives true, while a stored String gives false.
     */
    public <T> T getState(String key, T clazz) {
        Object value = states.get(key);
        if (value != null) {
            if (clazz == null) {
                return (T) value;
            }
            if (value.getClass() == clazz.getClass()) {
                return (T) value;
            }
            AppLog.log(6, "PageUiState",
                    f_2.l(key, " expected ").append(clazz.getClass()).append(",but get ").append(value.getClass()).toString());
        }
        return clazz;
    }

    public boolean isEmpty() {
        return getState(isEmptyKey, false);
    }

    public boolean isLoading() {
        return getState(isLoadingKey, false);
    }

    public boolean showError() {
        return getState(showErrorKey, false);
    }

    public PageUiState putState(String key, Object data) {
        states.put(key, data);
        return this;
    }

    public PageUiState setLoading(boolean loading) {
        return putState(isLoadingKey, loading);
    }

    public PageUiState setEmpty(boolean empty) {
        return putState(isEmptyKey, empty);
    }
}
