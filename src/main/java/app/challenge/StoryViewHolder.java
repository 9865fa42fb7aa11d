/*
 * Binds one story page of the feed and handles its actions. onBindData sets the counters, the
 * role-play icon and the follow button. bindStory, reached through onItemUpdated, sets agent info,
 * images, and click listeners that all go to MomentClickListener with codes 0 to 6. shareStory
 * checks login and visibility, then opens a share sheet whose choices come back through
 * StoryShareListener. That listener calls recordShare to bump the count, rebind and send a share
 * action.
 */
package app.challenge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.util.share.Platform;
import com.talralor.haiv2.chat.NetImageLoadingHolder;
import com.talralor.haiv2.databinding.ItemStoryBinding;
import com.talralor.haiv2.home.story.RolePlayQueryBean;
import com.talralor.haiv2.home.story.StoryItemBean;

import app.imageutil.ImageUtils;
import app.log.ToastHelper;
import app.prompt.MultiTypeAdapter;
import follow.FollowAnimationListener;
import image.ImageLoader;
import platform.PlatformOptions;
import sheet.PermissionRequest;
import text.TextConcat;

import java.util.ArrayList;
import java.util.Objects;

public class StoryViewHolder
    extends BaseViewHolder
{
    public static final int viewType = 0;

    // ---------------------------------------------- 派生 -------------------------------------

    public final MultiTypeAdapter adapter;

    // 闭包 -> 图片加载
    public final NetImageLoadingHolder imageHolder;

    // ---------------------------------------------- 状态 -------------------------------------

    public final ItemStoryBinding binding;

    // ---------------------------------------------- 构造函数 ---------------------------------

    public StoryViewHolder(MultiTypeAdapter adapter, ItemStoryBinding itemStoryBinding) {
        super(itemStoryBinding.getRoot());
        this.adapter = adapter;
        this.binding = itemStoryBinding;
        // Loads images into flImage; it is created once per holder and reused for each bound
        // story.
        this.imageHolder = new NetImageLoadingHolder(itemStoryBinding.flImage, 1);
    }

    // ---------------------------------------------- 数据绑定 ----------------------------------

    @Override
    public final void onBindData(Object obj)
    {
        StoryItemBean bean = (StoryItemBean) obj;

        // Bind Role Play
        RolePlayQueryBean rolePlayBean = bean.rolePlayBean;

        ItemStoryBinding binding = this.binding;

        // The role-play icon shows only with a role-play bean whose roleplayId is not 0.
        if ((rolePlayBean != null && rolePlayBean.roleplayId != 0))
        {
            binding.ivRolePlay.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivRolePlay.setVisibility(View.GONE);
        }

        // Bind Praise,Share,Steal
        binding.ivPraise.setSelected(bean.isLike);

        // A zero count shows the label word instead of 0; for example, likeNum 12 shows "12",
        // while 0 shows "like".
        String likeNumText = bean.likeNum == 0 ? "like" : bean.likeNum+"";
        binding.tvPraiseCount.setText(likeNumText);

        String shareNumText = bean.shareNum == 0 ? "share" : bean.shareNum+"";
        binding.tvShareCount.setText(shareNumText);

        String stealNumText = bean.stealNum == 0 ? "remake" : bean.stealNum+"";
        binding.tvStealCount.setText(stealNumText);

        // Bind follow;
        updateFollowVisibility(bean);
    }

    // ---------------------------------------------- 实时更新 ----------------------------------

    @Override
    public void onItemUpdated(Object data)
    {
        this.bindStory((StoryItemBean)data);
    }

    // ---------------------------------------------- 行为 -------------------------------------

    public void bindStory(final StoryItemBean bean)
    {
        ItemStoryBinding binding = this.binding;

        // Tags the root view with the bound bean under R.id.itemBean.
        binding.getRoot().setTag(R.id.itemBean, bean);

        // The item's context must be a HaiBaseActivity, or this cast throws.
        final HaiBaseActivity context = (HaiBaseActivity) binding.getRoot().getContext();

        // Bind Agent info
        if (!TextUtils.isEmpty(bean.baseAgentName))
        {
            // Agent info shows only with a non-empty baseAgentName; otherwise the whole block is
            // gone.
            binding.llAgentInfo.setVisibility(View.VISIBLE);

            ImageLoader.loadImage(this.binding.ivAgentPhoto, bean.baseAgentAvatar);

            binding.tvName.setText(bean.baseAgentName);

            binding.llAgentInfo.setOnClickListener(
                new MomentClickListener(this, bean, 0));
        }
        else{
            binding.llAgentInfo.setVisibility(View.GONE);
        }

        // Bind Image
        this.imageHolder.loadUrl(bean.imageUrl);

        // Bind User Info
        ImageLoader.loadAvatar
            (binding.ivPhoto, bean.userAvatar, m1_2.D(getContext2(), 1.0F));

        // Each listener carries the bean and a code, from 0 for the agent block to 6 for the
        // follow button, so one MomentClickListener class serves all controls.
        binding.ivPhoto.setOnClickListener(new MomentClickListener(this, bean, 1));

        binding.ivPraise.setOnClickListener(new MomentClickListener(this, bean, 2));

        ImageUtils.setSafeClickListener(binding.ivRolePlay,
                new MomentClickListener(this, bean, 3));

        binding.ivSteal.setOnClickListener(new MomentClickListener(this, bean, 4));

        binding.ivShare.setOnClickListener(new MomentClickListener(this, bean, 5));

        // Holders are rebound, so old listeners are cleared first; without this, each bind would
        // add another FollowAnimationListener still holding an earlier bean.
        binding.ltFollow.removeAllAnimatorListeners();
        LottieAnimationView lottieAnimationView = binding.ltFollow;

        FollowAnimationListener listener = new FollowAnimationListener(this, 2, bean);
        lottieAnimationView.addAnimatorListener(listener);
        ImageUtils.setSafeClickListener
           (binding.ltFollow, new MomentClickListener(this, bean, 6));
    }

    public final void recordShare(StoryItemBean bean)
    {
        // shareNum is boxed; the increment is stored back before rebinding so the rebind sees the
        // new count.
        bean.shareNum = bean.shareNum.intValue() + 1;
        this.bind(bean);
        StoryListViewModel2.sendUserAction(bean.id, "share");
    }

    public final void shareStory(Context context, StoryItemBean bean)
    {
        // Returns without sharing whenever startLoginIfNeeded returns true.
        boolean startLoginIfNeeded = HaiBaseActivity.startLoginIfNeeded(context);
        if (startLoginIfNeeded) {
            return;
        }

        // 需要切换成为公开;
        if (bean != null && bean.status==2)
        {
            ToastHelper.showShort("Please adjust your Roleplay's visibility to \"Public\".");
            return;
        }

        ArrayList<Platform> list = PlatformOptions.defaultPlatforms();
        // REPORT is appended to the default platforms, so the sheet offers it alongside them.
        list.add(Platform.REPORT);
        PlatformOptions options = new PlatformOptions(list, 4);

        // 图片分享:
        final com.google.android.gms.internal.consent_sdk.r_2 shareContent = new com.google.android.gms.internal.consent_sdk.r_2(bean.imageUrl, "Share this dream", null);

        // The caption joins a fixed lead-in, the story's userContent and a fixed suffix;
        // StoryShareListener passes it to the share calls.
        String content = TextConcat.concat(new StringBuilder("Check out the story of "), bean.userContent,
                " on DreamStory https://play.google.com/store/apps/details?id=com.example.dreamstory");

        new PermissionRequest(context, shareContent,
                new StoryShareListener(this, bean,context,content), options, 17).show(true);
    }

    public final void updateFollowVisibility(StoryItemBean bean)
    {
        ItemStoryBinding binding = this.binding;
        LottieAnimationView ltFollow = binding.ltFollow;

        // 关注动画播放中不重置
        if (!ltFollow.isAnimating()) {
            // The button is visible only for a non-null bean with followStatus 0, a userId
            // different from the value of r_2.p().q(), and a type other than "story"; for example,
            // followStatus 1 hides it.
            boolean visible = false;
            if (bean != null)
            {
                boolean isSelf = Objects.equals(bean.userId
                        , com.google.firebase.messaging.r_2.p().q());
                boolean isStory = Objects.equals(bean.type, "story");
                visible = bean.followStatus == 0
                        && isSelf == false
                        && isStory == false;
            }

            // INVISIBLE keeps the button's space in the layout, and progress 0 returns the
            // animation to its start for the next play.
            ltFollow.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            binding.ltFollow.setProgress(0.0F);
        }
    }
}
