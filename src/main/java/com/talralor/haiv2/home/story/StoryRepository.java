/*
 * Serves paged story lists through one shared StoryApi created by ApiFactory. Each query builds a
 * HashMap body with pageNum, one id and a fixed pageSize of 12, and returns the API call after
 * passing it through ApiFactory.wrap.
 */
package com.talralor.haiv2.home.story;

import network.ApiFactory;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import app.challenge.StoryApi;

public final class StoryRepository {

    public static volatile StoryRepository instance;
    public final StoryApi api =
            (StoryApi) ApiFactory
                    .getInstance()
                    .create(StoryApi.class);

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static StoryRepository getInstance() {
        if (instance == null) {
            instance = new StoryRepository();
        }
        return instance;
    }

    public final Observable getAgentStories(int page, String agentId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageNum", page);
        body.put("agentBaseId", agentId);
        body.put("pageSize", 12);
        return ApiFactory.wrap(api.getAgentStories(body));
    }

    /**
     * User stories come from the published-moments endpoint, keyed by userId rather than
     * agentBaseId.
     */
    public final Observable getUserStories(int page, String userId) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("pageNum", page);
        body.put("userId", userId);
        body.put("pageSize", 12);
        return ApiFactory.wrap(api.getPublishedMoments(body));
    }
}
