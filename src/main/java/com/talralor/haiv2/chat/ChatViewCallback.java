/*
 * Methods a chat screen provides for loading, error, refresh and topic-selection events.
 */
package com.talralor.haiv2.chat;

public interface ChatViewCallback {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onRefresh();

    void onTopicSelected();
}
