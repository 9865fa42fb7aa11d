package com.talralor.haiv2.chat;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.chat.data.ChatLabels;
import com.talralor.haiv2.chat.data.ChatTopicsBean;
import com.talralor.haiv2.chat.data.IntimacyBean;
import com.talralor.haiv2.pay.MyAssetsBean;

import http.GetRequest;
import http.JsonBody;
import http.PostRequest;
import http.QueryParam;

import reactive.ResultStream;

import java.util.List;
import java.util.Map;

/**
 * Bodies are sent as JSON maps and query values by name. Each call returns a ResultStream wrapping
 * BaseResult.
 */
public interface ChatApi {


    @PostRequest("/v2/chat/histories")
    ResultStream<BaseResult<List<ChatItemBean>>> getChatHistories(@JsonBody Map<String, Object> params);

    @GetRequest("/character/label/list")
    ResultStream<BaseResult<ChatLabels>> getCharacterLabels(@QueryParam("baseAgentId") String baseAgentId);


    @PostRequest("/chat/topic/list")
    ResultStream<BaseResult<ChatTopicsBean>> getChatTopics(@JsonBody Map<String, Object> params);

    @GetRequest("/user/asset/quota")
    ResultStream<BaseResult<MyAssetsBean>> getAssetQuota();

    @GetRequest("/character/intimacy_level")
    ResultStream<BaseResult<IntimacyBean>> getIntimacyLevel(@QueryParam("baseAgentId") String baseAgentId);

    /**
     * 点赞
     */
    @PostRequest("/v2/resource/like/message")
    ResultStream<BaseResult> likeMessage(@JsonBody Map<String, Object> params);
}
