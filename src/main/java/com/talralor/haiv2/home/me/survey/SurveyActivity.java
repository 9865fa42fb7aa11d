/*
 * Hosts the survey as a pager of question pages. onCreate registers a star page delegate and a
 * choice page delegate keyed by QuestionTypeKey, and disables swiping. It then starts loading the
 * question list into the view model through a ResultCallback. It also observes the view model's
 * surveyCompleted and questionValid data with two SurveyUpdateObserver variants. The Next button
 * submits the current page's answer through SubmitClickListener.
 */
package com.talralor.haiv2.home.me.survey;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivitySurveyBinding;

import network.ApiFactory;
import app.imageutil.ImageUtils;
import moments.MomentAdapter;
import survey.SurveyApi;
import survey.SurveyNavClickListener;
import survey.SurveyUpdateObserver;
import symboltable.SymbolTable;

public class SurveyActivity extends HaiBaseActivity {

    public SurveyViewModel viewModel;
    public ActivitySurveyBinding binding;
    public MomentAdapter adapter;

    @Override
    public final BaseViewModel getViewModel() {
        viewModel = (SurveyViewModel) new k0_2((ViewModelStoreOwner) this).h(SurveyViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivitySurveyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * viewModel and binding must already be set by getViewModel and initData before this body
     * runs, because the delegates capture viewModel when they are built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.tvTitle.setText("Survey");
        binding.titleBar.ivClose.setOnClickListener(new SurveyNavClickListener(this, 0));
        adapter = new MomentAdapter(this);
        SymbolTable questionType = new QuestionTypeKey();
        adapter.register(questionType.idOf(QuestionTypeKey.TYPE_STAR), new StarAdapterDelegate(viewModel));
        adapter.register(questionType.idOf(QuestionTypeKey.TYPE_MULTIPLE_CHOICE), new QuestionAdapterDelegate(viewModel));
        adapter.symbolTable = questionType;
        binding.vpQuestionList.setAdapter(adapter);
        // Swiping is turned off, so the page changes only from code; QuestionPageListener then
        // revalidates each page reached.
        binding.vpQuestionList.setUserInputEnabled(false);
        binding.vpQuestionList.registerOnPageChangeCallback(new QuestionPageListener(this));
        // load the survey questions
        viewModel.setLoading(true);
        ApiFactory.request(((SurveyApi) viewModel.traceHandler.target).getQuestionList()).subscribe(new ResultCallback(viewModel, 12));
        viewModel.surveyCompleted.observe(this, new SurveyUpdateObserver(this, 0));
        viewModel.questionValid.observe(this, new SurveyUpdateObserver(this, 1));
        ImageUtils.setSafeClickListener(binding.next, new SubmitClickListener(this));
        ImageUtils.setSafeClickListener(binding.getRoot(), new SurveyNavClickListener(this, 1));
    }

}
