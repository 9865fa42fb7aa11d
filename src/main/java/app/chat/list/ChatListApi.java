/*
 * Retrofit service for the chat list. fetchChatList sends a GET with any query parameters from a
 * map. postAction sends a POST whose JSON body is built from a map. Each returns a BaseResult
 * inside an RxJava Observable.
 */
package app.chat.list;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.chatlist.ChatListItem;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

public interface ChatListApi {
    @GET("/v2/chat/list")
    Observable<BaseResult<List<ChatListItem>>> fetchChatList(@QueryMap Map<String, Object> parameters);

    @POST("/chat/list/action")
    Observable<BaseResult<Object>> postAction(@Body Map<String, Object> body);
}
