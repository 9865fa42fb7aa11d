/*
 * Retrofit endpoints for chat histories, character labels, topics, asset quota, intimacy level and
 * message likes. Each returns an RxJava Observable wrapping a BaseResult.
 */
package com.talralor.haiv2.chat;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.chat.data.ChatLabels;
import com.talralor.haiv2.chat.data.ChatTopicsBean;
import com.talralor.haiv2.chat.data.IntimacyBean;
import com.talralor.haiv2.pay.MyAssetsBean;

import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface ChatApi {


    /**
     * The body is built from the map as given, so the caller chooses every request field.
     */
    @POST("/v2/chat/histories")
    Observable<BaseResult<List<ChatItemBean>>> getChatHistories(@Body Map<String, Object> params);

    @GET("/character/label/list")
    Observable<BaseResult<ChatLabels>> getCharacterLabels(@Query("baseAgentId") String baseAgentId);


    /**
     * ChatTopicViewModel.loadTopics fills this body with baseAgentId, clickedTopicName and
     * showedTopicNames.
     */
    @POST("/chat/topic/list")
    Observable<BaseResult<ChatTopicsBean>> getChatTopics(@Body Map<String, Object> params);

    @GET("/user/asset/quota")
    Observable<BaseResult<MyAssetsBean>> getAssetQuota();

    @GET("/character/intimacy_level")
    Observable<BaseResult<IntimacyBean>> getIntimacyLevel(@Query("baseAgentId") String baseAgentId);

    /**
     * 点赞
     */
    @POST("/v2/resource/like/message")
    Observable<BaseResult> likeMessage(@Body Map<String, Object> params);
}
