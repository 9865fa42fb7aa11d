/*
 * Handles the share sheet's result for one story. Choosing a platform first logs a Moment_Share
 * event with the story id and platform key. If ShareHelper then reports the platform installed,
 * the choice is routed on the Platform ordinal: ordinals 0 to 5 count the share on the holder,
 * load the story image and pass it to a ShareFileConsumer. Ordinal 7 opens the report popup wired
 * to ReportSubmitter, and any other ordinal does nothing. A platform that is not installed shows a
 * toast instead. onCancel logs the same event using the key for a null platform.
 */
package app.challenge;

import android.content.Context;

import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup;
import com.talralor.haiv2.base.util.share.Platform;
import com.talralor.haiv2.chat.MultiCallback;
import com.talralor.haiv2.home.story.StoryItemBean;
import com.lxj.xpopup.core.BasePopupView;

import analytics.EventLogger;
import app.imageutil.ImageUtils;
import app.log.ToastHelper;
import app.share.ShareCallback;
import app.share.ShareHelper;
import com.lxj.xpopup.core.PopupInfo;

public final class StoryShareListener
    implements ShareCallback
{
    public final StoryViewHolder holder;
    public final StoryItemBean story;
    public final Context context;
    /**
     * Caption passed to each ShareFileConsumer; StoryViewHolder.shareStory builds it.
     */
    public final String content;

    // ---------------------------------------------- 构造函数 ---------------------------------

    public StoryShareListener(StoryViewHolder viewHolder, StoryItemBean storyItemBean, Context context, String content) {
        this.holder= viewHolder;
        this.story = storyItemBean;
        this.context = context;
        this.content = content;
    }

    // ---------------------------------------------- 行为 -------------------------------------

    /// 点击了哪个平台;
    @Override
    public final void onPlatformSelected(Platform platform)
    {
        // Share platform click event
        // event_name: 事件名称[Moment_Share],
        // momentId: 动态 Id,
        // sn:选择分享的平台,
        EventLogger builder = f_2.n("Moment_Share", "event_name");
        StoryItemBean story = this.story;
        builder.addParam(story.id, "momentId");
        builder.addParam(ShareHelper.platformKey(platform), "sn");
        // The event is sent before the install check, so choices of missing platforms are logged
        // too.
        builder.build().send();

        Context context = this.context;
        boolean installed = ShareHelper.isPlatformInstalled(context, platform);
        if (installed == true)
        {
            StoryViewHolder holder = this.holder;
            String content = this.content;

            // 处理器按照平台转发
            switch(platform.ordinal())
            {
                // Routes on the raw ordinal, so reordering Platform's constants changes which
                // branch runs. The consumer kind differs from the ordinal: for example, ordinal 1
                // uses kind 2 (shareToSms) and ordinal 5 uses kind 1 (shareViaChooser).
                case 0:
                    // The share count rises and the share action is sent before the image load
                    // starts, whatever its outcome.
                    holder.recordShare(story);
                    ImageUtils.loadBitmapObservable(context, story.imageUrl)
                        .subscribe(new ShareFileConsumer(context, content, 0), new MultiCallback(4));
                    break;

                case 1:
                    holder.recordShare(story);
                    ImageUtils.loadBitmapObservable(context, story.imageUrl)
                        .subscribe(new ShareFileConsumer(context, content, 2), new MultiCallback(5));
                    break;

                case 2:
                    holder.recordShare(story);
                    ImageUtils.loadBitmapObservable(context, story.imageUrl)
                        .subscribe(new ShareFileConsumer(context, content, 3), new MultiCallback(6));
                    break;

                case 3:
                    holder.recordShare(story);
                    ImageUtils.loadBitmapObservable(context, story.imageUrl)
                        .subscribe(new ShareFileConsumer(context, content, 4), new MultiCallback(7));
                    break;

                case 4:
                    holder.recordShare(story);
                    ImageUtils.loadBitmapObservable(context, story.imageUrl)
                        .subscribe(new ShareFileConsumer(context, content, 5), new MultiCallback(8));
                    break;

                case 5:
                    holder.recordShare(story);
                    ImageUtils.loadBitmapObservable(context, story.imageUrl)
                        .subscribe(new ShareFileConsumer(context, content, 1), new MultiCallback(3));
                    break;

                // This branch counts no share and loads no image.
                case 7:
                    // 举报弹窗
                    PopupInfo callback = new PopupInfo();
                    callback.c = false;

                    // ReportSubmitter is the popup's callback for the reason and extra text.
                    BasePopupView popupView = new ReportCharacterPopup(holder.getContext2(), new ReportSubmitter(holder, story));

                    popupView.b = callback;
                    popupView.t();
                    break;

                default:
                    break;
            }
        }
        else
        {
            // Covers every branch above, since the install check comes first.
            ToastHelper.showShort("Please install the app first");
        }
    }

    @Override
    public final void onCancel()
    {
        EventLogger builder = f_2.n( "Moment_Share", "event_name");
        builder.addParam(this.story.id, "momentId");
        // Uses the key for a null platform in the same Moment_Share event.
        builder.addParam(ShareHelper.platformKey(null), "sn");
        builder.build().send();
    }
}
