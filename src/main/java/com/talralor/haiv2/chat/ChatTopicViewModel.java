/*
 * Loads chat topics for the current baseAgentId through ChatApi.getChatTopics, and the wrapped
 * Observable's result goes to ChatTopicsCallback. Two LiveData fields sit on the model for
 * observers.
 */
package com.talralor.haiv2.chat;

import android.text.TextUtils;

import app.dispatch2.DelegateHolder;

import com.talralor.haiv2.base.BaseViewModel;

import network.ApiFactory;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChatTopicViewModel extends BaseViewModel {
    /**
     * loadTopics casts this holder's target to ChatApi, so the target must be a ChatApi.
     */
    public final DelegateHolder repository = new DelegateHolder(17);

    public String baseAgentId;
    public final androidx.lifecycle.MutableLiveData topicsLiveData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData stateLiveData3 = new androidx.lifecycle.MutableLiveData();

    public final void loadTopics() {
        // A null or empty id skips the request, so baseAgentId must be set before loadTopics is
        // called.
        if (TextUtils.isEmpty(baseAgentId)) {
            return;
        }
        DelegateHolder apiRepo = this.repository;
        String baseAgentInfo = this.baseAgentId;
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("baseAgentId", baseAgentInfo);
        paramsMap.put("clickedTopicName", "");
        paramsMap.put("showedTopicNames", new ArrayList<>());
        ApiFactory.wrap(((ChatApi) apiRepo.target).getChatTopics(paramsMap)).subscribe(new ChatTopicsCallback(this, 0));
    }
}
