/*
 * Step two of three in character creation: the user fills in name, introduction, initial message,
 * eye-catching sentence, example dialogs and tags for the AgentCreateManager draft. Text fields
 * are loaded from that singleton draft on every resume and written back on every pause, so the
 * draft is the shared store across steps and restarts. validateForm enables Next only when all
 * required fields hold content. It also switches the right button between Clear and Auto Generate,
 * depending on whether any main text field has text. When pendingId is "CreateMode", generation is
 * requested at once. A CloseEvent finishes the screen.
 */
package com.talralor.haiv2.agent.create;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.f2_2;
import androidx.lifecycle.ViewModelStoreOwner;

import analytics.EventLogger;
import org.greenrobot.eventbus.Subscribe;
import app.agentcreate.AgentCreateManager;
import app.agentcreate.CharacterApi;
import app.agentcreate.CloseEvent;
import app.imageutil.ImageUtils;
import network.ApiFactory;
import flexbox.FlexLayoutParams;
import dialog.ActionDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.customview.StepProgressBar;
import com.talralor.haiv2.databinding.ActivityUgcCreateCharacterBinding;
import com.talralor.haiv2.databinding.BottomSheetUgcAllTagsBinding;
import com.talralor.haiv2.databinding.UgcTagItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class UgcCreateCharacterActivity extends HaiBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Inflated in initData; onCreate uses it right after super.onCreate, so it must be set by
     * then.
     */
    public ActivityUgcCreateCharacterBinding binding;

    /**
     * Assigned in getViewModel; onCreate reads it right after super.onCreate, so getViewModel must
     * have run by then.
     */
    public CharacterCreateViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        viewModel = (CharacterCreateViewModel) new com.google.common.reflect.k0_2((ViewModelStoreOwner) this).h(CharacterCreateViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivityUgcCreateCharacterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Holds the singleton draft itself, so tag and field changes made through agentBean land
        // in the draft directly.
        viewModel.agentBean = AgentCreateManager.getInstance().draft;
        // Starts config loading; showAllTagsSheet falls back to an empty tag list while
        // viewModel.queryConfig is still null.
        AgentCreateManager.getInstance().loadConfigs().observe(this, new BalanceChangeListener(viewModel, 1));
        // A fresh LiveData seeded with the draft's tags, so the tag observer added below draws
        // them as soon as it attaches.
        viewModel.tagsLiveData = new androidx.lifecycle.MutableLiveData();
        viewModel.tagsLiveData.setValue(viewModel.agentBean.tags);
        binding.ivClose.setOnClickListener(new CreateCharacterClickListener(this, 6));

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        androidx.activity.y_2 backPressedCallback = new androidx.activity.y_2(2, this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        StepProgressBar stepIndicator = binding.stepIndicator;
        // Fields are set directly, so invalidate is needed for the indicator to redraw as step 2
        // of 3.
        stepIndicator.totalSteps = 3;
        stepIndicator.currentStep = 2;
        stepIndicator.invalidate();

        // A pendingId of "CreateMode" starts with Clear and requests generated content. Any other
        // value starts with Auto Generate.
        if (Objects.equals(AgentCreateManager.getInstance().pendingId, "CreateMode")) {
            updateRightButton(true);
            autoGenerate();
        } else {
            updateRightButton(false);
        }

        // Name*
        SpannableString title1 = new SpannableString("Name*");
        // White covers the label and red the trailing asterisk: "Name" is 4 characters, so 0–4 is
        // white and 4–5 red.
        title1.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title1.setSpan(new ForegroundColorSpan(Color.RED), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvNameTitle.setText(title1);

        // 监听文本变化
        binding.etName.addTextChangedListener(new CharacterNameWatcher(this, 3));

        // Introduction*
        SpannableString title2 = new SpannableString("Introduction*");
        // "Introduction" is 12 characters, so the asterisk is at 12–13.
        title2.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title2.setSpan(new ForegroundColorSpan(Color.RED), 12, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvIntroTitle.setText(title2);

        // 监听文本变化
        binding.etIntro.addTextChangedListener(new CharacterNameWatcher(this, 2));
        new f2_2(binding.etIntro);

        // Initial scene*
        SpannableString title3 = new SpannableString("Initial scene*");
        // "Initial scene" is 13 characters including the space, so the asterisk is at 13–14.
        title3.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title3.setSpan(new ForegroundColorSpan(Color.RED), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvInitialTitle.setText(title3);

        // 监听文本变化
        binding.etInitial.addTextChangedListener(new CharacterNameWatcher(this, 1));
        new f2_2(binding.etInitial);

        // Tags*
        SpannableString title4 = new SpannableString("Tags*");
        title4.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title4.setSpan(new ForegroundColorSpan(Color.RED), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTags.setText(title4);

        // 编辑tag
        ImageUtils.setSafeClickListener(binding.ivAddTag, new CreateCharacterClickListener(this, 2));
        // Redraws the tag row whenever tagsLiveData changes, starting with the value seeded above.
        viewModel.tagsLiveData.observe(this, new CharacterTagsObserver(this, 1));

        // Eye-catching Sentence*
        SpannableString title5 = new SpannableString("Eye-catching Sentence*");
        // "Eye-catching Sentence" is 21 characters (12, a space, 8), so the asterisk is at 21–22.
        title5.setSpan(new ForegroundColorSpan(Color.WHITE), 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title5.setSpan(new ForegroundColorSpan(Color.RED), 21, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvEyeCatchingTitle.setText(title5);

        new f2_2(binding.etEyeCatching);

        // 监听文本变化
        binding.etEyeCatching.addTextChangedListener(new CharacterNameWatcher(this, 0));

        // advanced expand
        binding.llAdvanced.setOnClickListener(new CreateCharacterClickListener(this, 5));

        new f2_2(binding.etExample);

        // 下一步
        binding.btnNext.setOnClickListener(new CreateCharacterClickListener(this, 4));

        binding.llPage.setOnClickListener(new CreateCharacterClickListener(this, 3));
    }

    /**
     * validateForm passes true when any of the four main text fields has text. Each state installs
     * its own click listener: mode 0 for Clear, mode 1 for Auto Generate.
     */
    public final void updateRightButton(boolean isClear) {
        if (isClear) {
            binding.tvRight.setText("Clear");
            binding.tvRight.setTextColor(getResources().getColor(R.color.white));
            binding.tvRight.setBackgroundResource(R.drawable.create_character_clear_bg);
            ImageUtils.setSafeClickListener(binding.tvRight, new CreateCharacterClickListener(this, 0));
        } else {
            binding.tvRight.setText("Auto Generate");
            binding.tvRight.setTextColor(Color.parseColor("#5175FB"));
            binding.tvRight.setBackgroundResource(R.drawable.create_character_auto_generate_bg);
            ImageUtils.setSafeClickListener(binding.tvRight, new CreateCharacterClickListener(this, 1));
        }
    }

    /**
     * Opens a bottom sheet with one chip per configured character tag. Chips are preselected when
     * the draft already holds that tag. Each chip's listener gets the activity, its binding and
     * its tag.
     */
    public static void showAllTagsSheet(UgcCreateCharacterActivity activity) {
        ActionDialog dialog = new ActionDialog(activity);
        BottomSheetUgcAllTagsBinding sheetBinding = BottomSheetUgcAllTagsBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(sheetBinding.getRoot());

        // The sheet is fixed at 75% of screen height, e.g. 2000 px gives 1500. It is used as both
        // peek and max height and opened expanded with dragging off, so it shows at full size and
        // stays there.
        int sheetHeight = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.75);
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setPeekHeight(sheetHeight);
        behavior.setMaxHeight(sheetHeight);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setDraggable(false);

        sheetBinding.flexbox.removeAllViews();

        // With no config loaded the list is empty and the sheet opens with no chips.
        List<String> tags = activity.viewModel.queryConfig != null ? activity.viewModel.queryConfig.characterTags : new ArrayList<>();

        for (String tagVal : tags) {
            UgcTagItemBinding tagBinding = UgcTagItemBinding.inflate(activity.getLayoutInflater());
            tagBinding.tvTag.setText(tagVal);
            tagBinding.getRoot().setSelected(activity.viewModel.hasTag(tagVal));
            tagBinding.getRoot().setOnClickListener(new TagClickListener(activity, tagBinding, tagVal, 0));

            // -2 is WRAP_CONTENT for both width and height.
            FlexLayoutParams layoutParams = new FlexLayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, m1_2.D(activity, 8.0F), m1_2.D(activity, 8.0F));

            tagBinding.getRoot().setLayoutParams(layoutParams);
            sheetBinding.flexbox.addView(tagBinding.getRoot());
        }

        // 确定
        ImageUtils.setSafeClickListener(sheetBinding.btnConfirm, new androidx.appcompat.widget.c_2(activity, 3, dialog));
        dialog.show();
    }



    /**
     * Next is enabled only if the name has a non-space character and at most 18 characters, and
     * the eye-catching sentence, introduction and initial message are non-empty, and the draft
     * holds at least one tag. The example dialogs field is never checked. Example: a name of "  "
     * fails because removing spaces leaves it empty. A 19-character name fails even when some of
     * those characters are spaces.
     */
    public static void validateForm(UgcCreateCharacterActivity activity) {
        String name = activity.binding.etName.getText().toString();
        String eyeCatchingIntro = activity.binding.etEyeCatching.getText().toString();
        String intro = activity.binding.etIntro.getText().toString();
        String initialMessage = activity.binding.etInitial.getText().toString();
        // Tags are read from the draft, not a view, so a tag change counts once it is written to
        // agentBean.
        List<String> tags = activity.viewModel.agentBean.tags;

        if (TextUtils.isEmpty(name.replaceAll(" ", ""))
            || name.length() > 18
            || TextUtils.isEmpty(eyeCatchingIntro)
            || TextUtils.isEmpty(intro)
            || TextUtils.isEmpty(initialMessage)
            || tags == null
            || tags.isEmpty()) {
            activity.binding.btnNext.setEnabled(false);
        } else {
            activity.binding.btnNext.setEnabled(true);
        }

        // Only the four main text fields decide the right button; tags and example dialogs do not.
        if (TextUtils.isEmpty(name)
            && TextUtils.isEmpty(eyeCatchingIntro)
            && TextUtils.isEmpty(intro)
            && TextUtils.isEmpty(initialMessage)) {
            activity.updateRightButton(false);
        } else {
            activity.updateRightButton(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseEvent closeEvent) {
        finish();
    }

    /**
     * Requests generated content for the draft's gender and characterPrompt, with loading shown.
     * Each call makes a new generateResult LiveData and observes it for this activity.
     * ResultCallback in mode 1 receives the response.
     */
    public final void autoGenerate() {
        CharacterCreateViewModel createViewModel = viewModel;
        createViewModel.setLoading(true);
        createViewModel.generateResult = new androidx.lifecycle.MutableLiveData();
        CharacterApi characterApi = (CharacterApi) ApiFactory.getInstance().create(CharacterApi.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("gender", createViewModel.agentBean.gender);
        params.put("characterPrompt", createViewModel.agentBean.characterPrompt);
        ApiFactory.schedule(characterApi.autoGenerate(params)).subscribe(new ResultCallback(createViewModel, 1));
        createViewModel.generateResult.observe(this, new CharacterTagsObserver(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refills the fields from the draft each time the screen returns, including text saved in
        // onPause.
        restoreDraftFields();
    }

    @Override
    public final void onPause() {
        super.onPause();
       // Writes the current text into the draft before the screen is left; restoreDraftFields
       // reads it back on resume.
       saveDraft(binding.etName.getText().toString(),
                binding.etIntro.getText().toString(),
                binding.etInitial.getText().toString(),
                binding.etExample.getText().toString(),
                binding.etEyeCatching.getText().toString()
                );
    }

    public final void restoreDraftFields() {
        String name = AgentCreateManager.getInstance().draft.name;
        String intro = AgentCreateManager.getInstance().draft.introduction;
        String initialMessage = AgentCreateManager.getInstance().draft.initialMessage;
        String example = AgentCreateManager.getInstance().draft.exampleDialogs;
        String eyeCatching = AgentCreateManager.getInstance().draft.eyeCatchingIntroduction;

        // setText also fires the text watchers added in onCreate.
        binding.etName.setText(name);
        binding.etIntro.setText(intro);
        binding.etInitial.setText(initialMessage);
        binding.etExample.setText(example);
        binding.etEyeCatching.setText(eyeCatching);
    }

    public static void saveDraft(String name, String intro, String initialMessage, String example, String eyeCatching) {
        AgentCreateManager.getInstance().draft.name = name;
        AgentCreateManager.getInstance().draft.introduction = intro;
        AgentCreateManager.getInstance().draft.initialMessage = initialMessage;
        AgentCreateManager.getInstance().draft.exampleDialogs = example;
        AgentCreateManager.getInstance().draft.eyeCatchingIntroduction = eyeCatching;
    }

    public static void sendBackEventAndFinish(UgcCreateCharacterActivity activity) {
        EventLogger logger = new EventLogger();
        // addParam takes the value first and the key second, e.g. value "info" under key
        // "currentPage" below.
        logger.addParam("Create_Character_Generate_Back_Click", "event_name");
        logger.addParam(AgentCreateManager.getInstance().getCreateId(), "createId");
        logger.addParam(AgentCreateManager.getInstance().draft.baseAgentId, "agentBaseId");
        logger.addParam("info", "currentPage");
        logger.build().send();
        // Logs the back click with the create ID and base agent ID before closing this step.
        activity.finish();
    }
}
