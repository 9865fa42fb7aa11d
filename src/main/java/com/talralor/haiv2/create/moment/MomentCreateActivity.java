/*
 * Screen that builds a moment from a chosen style. It reads draft parameters from the launching
 * intent and shows two horizontal lists: styles fetched from the prompt API, and generated
 * parameter sets. It then starts a generation with the base style. Clicks and LiveData updates go
 * to listener and observer objects that take this activity or the view model plus a small integer
 * code. The view model holds the shared state. bgmPlayer follows pause and resume, a back press
 * sends an analytics event, and a RolePlayPublishEvent closes the screen.
 */
package com.talralor.haiv2.create.moment;

import org.greenrobot.eventbus.Subscribe;

import analytics.EventLogger;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback.SpacingItemDecoration;
import app.bridelia.MultiTypeAdapter;
import event.RolePlayPublishEvent;
import app.imageutil.ImageUtils;
import app.log.MomentProgressOverlay;
import app.moment.adapter.AdapterItemsObserver;
import app.moment.adapter.MomentCreateAdapterDelegate;
import app.moment.adapter.MomentCreateClickListener;
import app.moment.adapter.MomentCreateObserver;
import app.moment.adapter.MomentCreateViewModel;
import app.prompt.PromptApi;

import network.ApiFactory;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.chat.NetImageLoadingHolder;
import com.talralor.haiv2.create.prompt.MomentCreateParams;
import com.talralor.haiv2.databinding.ActivityMomentCreateBinding;

import symboltable.SymbolTable;

import java.io.Serializable;

import analytics.Analytics;

import org.greenrobot.eventbus.ThreadMode;

public class MomentCreateActivity extends HaiBaseActivity {
    public static final int DEFAULT_CODE = 0;

    public ActivityMomentCreateBinding binding;
    public MomentProgressOverlay loadingDialog;

    public NetImageLoadingHolder imageController;

    public MomentCreateViewModel viewModel;

    @Override
    public final void initData() {
        setContentView((binding = ActivityMomentCreateBinding.inflate(getLayoutInflater())).getRoot());
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Also caches the instance in viewModel, which onCreate needs set before it reads
        // viewModel.draftParams.
        return viewModel = new k0_2(this).h(MomentCreateViewModel.class);
    }

    @Override
    public final void showLoading(boolean show) {
        // loadingDialog is assigned only in onCreate, so a call before that point finds it null;
        // resetProgress runs each time the overlay is shown, never when it is hidden.
        loadingDialog.setVisible(show);
        if (show) {
            loadingDialog.resetProgress();
        }
    }

    @Override
    public final void onBackPressed() {
        // The event is sent after super has handled the back press, reading only view model state.
        super.onBackPressed();
        reportBackEvent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intent intent = getIntent();
        if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("param");
            // Only a MomentCreateParams extra is taken; a null intent, a missing extra or another
            // type leaves draftParams as the view model had it.
            if (serializableExtra instanceof MomentCreateParams) {
                viewModel.draftParams = (MomentCreateParams) serializableExtra;
            }
        }

        loadingDialog = new MomentProgressOverlay();
        loadingDialog.attachToActivity(this);
        loadingDialog.ensureMomentView(false);
        loadingDialog.progressBar.setText("Generating dream…");

        // Orientation 0 is LinearLayoutManager.HORIZONTAL; the same manager, spacing decoration
        // and adapter setup repeat for rvTmpMoment below.
        binding.rvStyles.setLayoutManager(new LinearLayoutManager(this, 0, false));
        MultiTypeAdapter styleAdapter = new MultiTypeAdapter();
        SymbolTable styleTable = new SymbolTable();
        // Items reach a delegate through the id the SymbolTable gives their class name, so the
        // adapter must hold the same table used to register; delegate code 1 serves styles and
        // code 0 serves parameter sets below.
        styleAdapter.register(styleTable.idOf(StyleServerResult.class.getName()), new MomentCreateAdapterDelegate(viewModel, 1));
        styleAdapter.symbolTable = styleTable;
        binding.rvStyles.addItemDecoration(new SpacingItemDecoration(this, 16, 8));
        binding.rvStyles.setAdapter(styleAdapter);
        // 加载风格列表：第 1 页，每页 30 条
        ApiFactory.request(((PromptApi) viewModel.apiHolder.target).listStyles(1L, 30L)).subscribe(new ResultCallback(viewModel, 4));
        // The request result goes to ResultCallback with code 4, while the list shown is fed from
        // stylesLiveData.
        viewModel.stylesLiveData.observe(this, new AdapterItemsObserver(styleAdapter, 1));

        binding.rvTmpMoment.setLayoutManager(new LinearLayoutManager(this, 0, false));
        MultiTypeAdapter momentAdapter = new MultiTypeAdapter();
        SymbolTable momentTable = new SymbolTable();
        momentAdapter.register(momentTable.idOf(MomentCreateParams.class.getName()), new MomentCreateAdapterDelegate(viewModel, 0));
        momentAdapter.symbolTable = momentTable;
        binding.rvTmpMoment.addItemDecoration(new SpacingItemDecoration(this, 16, 8));
        binding.rvTmpMoment.setAdapter(momentAdapter);
        // paramsLiveData has two observers: this one fills the adapter, and a MomentCreateObserver
        // with code 0 is added further down.
        viewModel.paramsLiveData.observe(this, new AdapterItemsObserver(momentAdapter, 0));

        imageController = new NetImageLoadingHolder(binding.flImage, 1);
        ImageUtils.setSafeClickListener(binding.ivRegenerate, new MomentCreateClickListener(this, 3));
        ImageUtils.setSafeClickListener(binding.ivSave, new MomentCreateClickListener(this, 4));
        // Generation starts with the base style before currentParamsLiveData is observed; LiveData
        // delivers its latest value to an observer once it becomes active, so a value set in
        // between still arrives.
        viewModel.generate(StyleServerResult.NoStyle);
        viewModel.currentParamsLiveData.observe(this, new MomentCreateObserver(this, 2));

        ImageUtils.setSafeClickListener(binding.ivBack, new MomentCreateClickListener(this, 1));
        ImageUtils.setSafeClickListener(binding.btnPublish, new MomentCreateClickListener(this, 2));
        viewModel.paramsLiveData.observe(this, new MomentCreateObserver(this, 0));
        viewModel.toastLiveData.observe(this, new MomentCreateObserver(this, 1));

        binding.diamondBalance.setTextColor(getColor(R.color.white));
        binding.diamondBalance.setOnClickListener(new MomentCreateClickListener(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Work held in bgmPlayer is paused while the activity is not in the foreground and
        // resumed in onResume.
        viewModel.bgmPlayer.pause();
    }

    /**
     * EventBus delivers this on the main thread for each posted RolePlayPublishEvent while this
     * instance is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccess(RolePlayPublishEvent event) {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.bgmPlayer.resume();
    }

    public final void reportBackEvent() {
        EventLogger logger = Analytics.create("Create_AIGenerate_2_back");
        logger.addParam("AIGenerate", "source");
        // momentId is added only while currentParams is non-null; otherwise the event is sent with
        // the source parameter alone.
        MomentCreateParams params = viewModel.currentParams;
        if (null != params) {
            logger.addParam(params.momentId, "momentId");
        }
        logger.build().send();
    }

}
