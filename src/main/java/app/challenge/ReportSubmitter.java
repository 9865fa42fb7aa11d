/*
 * Submits a report for a story once it is given a reason and extra text. invoke builds the request
 * body from the story id and both strings and sends it through the repository's reportResource
 * call, with ReportCallback taking the result. It then posts a RefreshEvent so that a visible,
 * resumed StoryFragment reloads its feed.
 */
package app.challenge;

import com.talralor.haiv2.home.story.StoryItemBean;
import com.talralor.haiv2.home.story.StoryRepository;

import org.greenrobot.eventbus.EventBus;
import events.RefreshEvent;
import network.ApiFactory;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

// 举报原因与补充说明 -> 提交举报
public final class ReportSubmitter
    implements Function2
{
    // ---------------------------- 闭包 ---------------------------------------

    public final StoryViewHolder holder;
    public final StoryItemBean story;

    // ---------------------------- 构造函数 -----------------------------------

    public ReportSubmitter(StoryViewHolder viewHolder,StoryItemBean story)
    {
        this.holder = viewHolder;
        this.story = story;
    }

    // ---------------------------- 行为 --------------------------------------

    @Override
    public final Object invoke(Object resource1, Object resource2)
    {
        // Both arguments must be Strings; any other type fails the cast with ClassCastException.
        String reason = (String)resource1;
        String additional = (String)resource2;

        String momentId = this.story.id;

        StoryRepository repository = StoryRepository.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("resourceId", momentId);
        map.put("type", "dream");
        map.put("reason", reason);
        map.put("additional", additional);
        // The refresh event below is posted right after subscribing, without waiting for this
        // request to finish.
        ApiFactory.applySchedulers(repository.api.reportResource(map)).subscribeWith(new ReportCallback(1));

        // 通知刷新列表
        EventBus.getDefault().post(new RefreshEvent());
        return null;
    }
}
