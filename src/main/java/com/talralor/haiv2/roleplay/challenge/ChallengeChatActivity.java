/*
 * Runs a roleplay challenge chat screen that slides in from the bottom and slides back out on
 * finish. start packs a roleplay id, a string and a flag into the Intent. onCreate sets up the
 * status bar and keyboard handling and wires the message list, send and back controls. It then
 * copies the extras into the ChallengeChatViewModel, seeds progress at 20, calls playChallenge
 * with the id as roleplayChallengeId, and observes the view model's LiveData through
 * ChallengeObserver instances told apart by an int. onCreate uses binding and viewModel without
 * creating them, so initData and getViewModel must run before its body.
 */
package com.talralor.haiv2.roleplay.challenge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.y_2;
import androidx.appcompat.widget.f2_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.chat.ChallengeChatClickListener;
import app.challenge.chat.ChallengeChatViewModel;
import app.challenge.chat.ChallengeObserver;
import app.challenge.chat.ChatListPreDrawListener;
import app.challenge.list.ChallengeAdapter;
import app.diamond.DialogClickListener;
import app.bridelia.ChatItemTypeResolver;
import app.log.AppLog;
import app.roleplay.chatlist.RoleplayApi;

import androidx.appcompat.app.AlertDialog;
import appbar.DispatchClickListener;

import network.ApiFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.ads.wq0;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.CreateCallback;
import com.talralor.haiv2.agent.create.DialogDismissListener;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityRoleplayChatBinding;
import com.talralor.haiv2.databinding.ChallengeQuitConfirmDialogBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import recyclerviewitems.ViewHolderFactory;

import java.util.HashMap;

public class ChallengeChatActivity extends HaiBaseActivity
{
    public ActivityRoleplayChatBinding binding;
    public ChallengeChatViewModel viewModel;
    public ChallengeAdapter adapter;
    public static final int defaultPosition = 0;

    /**
     * context must be an Activity, because the cast for the entry transition throws otherwise. The
     * string goes under "backgroundImage" and the flag under "canEarnDiamond"; onCreate reads them
     * back into the view model's sessionId and canEarnDiamond.
     */
    public static void start(Context context, long roleplayId, String sessionId, boolean completed)
    {
        Intent intent = new Intent(context, ChallengeChatActivity.class);
        intent.putExtra("rolePlayId", roleplayId);
        intent.putExtra("backgroundImage", sessionId);
        intent.putExtra("canEarnDiamond", completed);
        if (sessionId != null)
        {
            // preload the background image at its original size
            Glide.with(context).asBitmap().load(sessionId).preload();
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.anim_bottom_in, 0);
    }

    @Override
    public final void finish()
    {
        super.finish();
        overridePendingTransition(0, R.anim.anim_bottom_out);
    }

    @Override
    public final boolean isImmersionEnabled()
    {
        return false;
    }

    /**
     * Creates the ChallengeChatViewModel and keeps it in viewModel, which onCreate, onPause and
     * scrollToSavedPosition read. A second call replaces the field.
     */
    @Override
    public final BaseViewModel getViewModel()
    {
        viewModel = new k0_2(this).h(ChallengeChatViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData()
    {
        binding = ActivityRoleplayChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Builds and shows the quit confirmation. The confirm button gets a DialogClickListener
     * wrapping a DispatchClickListener (this activity, code 17) and the dialog; cancel gets a
     * DialogDismissListener.
     */
    public final void showQuitDialog()
    {
        DispatchClickListener listener = new DispatchClickListener(this, 17);
        wq0 builder = new wq0(this);
        ChallengeQuitConfirmDialogBinding binding = ChallengeQuitConfirmDialogBinding.inflate(LayoutInflater.from(this));
        AlertDialog dialog = builder.e();
        // show must come before the window's setContentView, because AlertDialog installs its own
        // layout when first shown and would replace the custom view.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(binding.getRoot());
        binding.tvConfirm.setOnClickListener(new DialogClickListener(listener, dialog, 5));
        binding.tvCancel.setOnClickListener(new DialogDismissListener(dialog, 10));
        Window window = dialog.getWindow();
        if (window != null)
        {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(window.getAttributes());
            // The width is m3_2.w(this) minus twice m1_2.D(this, 32), so the same amount is taken
            // off each side.
            lp.width = m3_2.w(this) - m1_2.D(this, 32.0F) * 2;
            window.setAttributes(lp);
        }
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The status bar view, colour, font setting and keyboard options build up in the
        // ImmersionBar parameters. init applies them, so it must stay the last call.
        ImmersionBar barParams = ImmersionBar.with(this);
        barParams.getBarParams().statusBarColor = Color.TRANSPARENT;
        barParams.statusBarView(findViewById(R.id.statusbar));
        barParams.transparentStatusBar();
        barParams.statusBarDarkFont(false);
        BarParams barParams1 = barParams.getBarParams();
        int i = barParams1.keyboardMode;
        // keyboardEnable receives the mode read just before; the field is then overwritten with 16
        // ahead of init. The activity itself is the keyboard listener.
        barParams.keyboardEnable(true, i);
        barParams.getBarParams().keyboardMode = 16;
        barParams.setOnKeyboardListener(this);
        barParams.init();
        binding.ivBack.setOnClickListener(new ChallengeChatClickListener(this, 1));
        binding.ivShareStart.setVisibility(View.GONE);
        binding.star.setVisibility(View.VISIBLE);
        binding.star.setMaxStars(5);
        y_2 openQuitDialog = new y_2(6, this, true);
        // The callback is registered with this activity as its lifecycle owner, so it is active
        // only while the activity is started and is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, openQuitDialog);
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        binding.rvHead.setEnableLastTime(false);
        adapter = new ChallengeAdapter(this);
        // The resolver turns each of the four chat item type names into a view type id, and each
        // id is paired with a ViewHolderFactory. The resolver is then attached to the adapter.
        ChatItemTypeResolver chatItemTypeResolver = new ChatItemTypeResolver(this, 1);
        ChallengeAdapter rvChallenge = adapter;
        rvChallenge.registerViewType(chatItemTypeResolver.idOf("RolePlayChatItemBean_S_T"), new ViewHolderFactory(18));
        rvChallenge.registerViewType(chatItemTypeResolver.idOf("RolePlayChatItemBean_S_A"), new ViewHolderFactory(17));
        rvChallenge.registerViewType(chatItemTypeResolver.idOf("RolePlayChatItemBean_S_B"), new ViewHolderFactory(16));
        rvChallenge.registerViewType(chatItemTypeResolver.idOf("RolePlayChatItemBean_C"), new ViewHolderFactory(15));
        rvChallenge.typeResolver = chatItemTypeResolver;
        binding.rvMsgList.setAdapter(adapter);
        // scrollToSavedPosition casts this layout manager to LinearLayoutManager, so it must stay
        // one.
        binding.rvMsgList.setLayoutManager(new LinearLayoutManager(this));
        ChallengeObserver challengeObserver = new ChallengeObserver(this, 0);
        viewModel.messagesLiveData.observe(this, challengeObserver);
        ChallengeAdapter rvChallenge1 = adapter;
        androidx.media3.exoplayer.t_2 playbackListener = new androidx.media3.exoplayer.t_2(this, 4);
        rvChallenge1.setOnItemClickListener(playbackListener);
        binding.rvMsgList.setOnTouchListener(new f2_2(this, 3));
        binding.ivSend.setOnClickListener(new ChallengeChatClickListener(this, 0));
        RecyclerView recyclerView = binding.rvMsgList;
        ViewTreeObserver.OnPreDrawListener preDrawListener = new ChatListPreDrawListener(this, recyclerView);
        // The pre-draw listener runs before every frame drawn for as long as it stays registered.
        recyclerView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);

        ChallengeChatViewModel rolePlayChatVm = viewModel;
        Intent intent = getIntent();
        if (intent != null)
        {
            // If the extra is absent, startTime is -1, and that value is still sent as
            // roleplayChallengeId below. canEarnDiamond defaults to false.
            rolePlayChatVm.startTime = intent.getLongExtra("rolePlayId", -1);
            rolePlayChatVm.sessionId = intent.getStringExtra("backgroundImage");
            rolePlayChatVm.canEarnDiamond = intent.getBooleanExtra("canEarnDiamond", false);
            String str = rolePlayChatVm.sessionId;
            // A non-null string is also pushed into inputState. LiveData keeps the last value, so
            // ChallengeObserver(5), attached below, still receives it once the activity is active.
            // The progress value of 20 set next reaches its observer the same way.
            if (str != null)
            {
                rolePlayChatVm.inputState.setValue(str);
            }
        }
        Integer defaultProgress = 20;
        rolePlayChatVm.progressLiveData.setValue(defaultProgress);
        rolePlayChatVm.setLoading(true);
        // Each request gets a fresh LiveData, which is passed to CreateCallback (code 10) and
        // observed by ChallengeObserver(3). Observing after subscribe still delivers a value set
        // earlier, because LiveData retains it.
        LiveData liveData = new MutableLiveData();
        long roleplayId = rolePlayChatVm.startTime;
        p0_2 debounce = rolePlayChatVm.throttle;
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("roleplayChallengeId", roleplayId);
        ApiFactory.schedule(((RoleplayApi) debounce.c).playChallenge(queryParams)).subscribe(new CreateCallback(rolePlayChatVm, 10, liveData));
        liveData.observe(this, new ChallengeObserver(this, 3));
        ChallengeObserver liveDataObserver = new ChallengeObserver(this, 4);
        viewModel.roundLiveData.observe(this, liveDataObserver);
        ChallengeObserver input = new ChallengeObserver(this, 5);
        viewModel.inputState.observe(this, input);
        binding.clChallengeProgress.setVisibility(View.VISIBLE);
        // The progress strip is shown, and refreshLayout gets a top margin of m1_2.D(this, 24),
        // which moves the list below the strip.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.refreshLayout.getLayoutParams();
        lp.setMargins(0, m1_2.D(this, 24f), 0, 0);
        binding.refreshLayout.setLayoutParams(lp);
        viewModel.progressLiveData.observe(this, new ChallengeObserver(this, 1));
        ChallengeObserver resultObserver = new ChallengeObserver(this, 2);
        viewModel.resultLiveData.observe(this, resultObserver);
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // The view model's audio player is paused whenever the activity is paused.
        viewModel.audioPlayer.pause();
    }

    /**
     * Scrolls the list so that the item at the view model's lastMessageIndex sits at the top.
     * Out-of-range indices are ignored: with 3 items, 0 to 2 scroll, while -1 or 3 do nothing. Any
     * exception is logged under "RolePlayChatActivity" and not rethrown.
     */
    public static void scrollToSavedPosition(ChallengeChatActivity activity)
    {
        try
        {
            int savedPosition = activity.viewModel.lastMessageIndex;
            if (activity.adapter != null && savedPosition >= 0 && savedPosition < activity.adapter.getItemCount())
            {
                LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.rvMsgList.getLayoutManager();
                if (layoutManager != null)
                {
                    layoutManager.scrollToPositionWithOffset(savedPosition, 0);
                }
            }
        } catch (Exception e)
        {
            AppLog.recordException("RolePlayChatActivity", e);
        }
    }
}
