package app.chat.list;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.chatlist.ChatListItem;

import http.HttpGet;
import http.HttpPost;
import http.JsonBody;
import http.QueryParams;
import rx.RxObservable;

import java.util.List;
import java.util.Map;

/**
 * The list is fetched with query parameters under /v2, while actions are posted as a JSON body
 * without the /v2 prefix.
 */
public interface ChatListApi {
    @HttpGet("/v2/chat/list")
    RxObservable<BaseResult<List<ChatListItem>>> fetchChatList(@QueryParams Map<String, Object> parameters);

    @HttpPost("/chat/list/action")
    RxObservable<BaseResult<Object>> postAction(@JsonBody Map<String, Object> body);
}
