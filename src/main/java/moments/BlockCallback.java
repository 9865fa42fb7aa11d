/*
 * Handles a network result for one of two callers, chosen by mode. Mode 0 serves a
 * MomentListViewModel block request, where value is the status that was sent; a success posts true
 * to blockResult only for status 1, with a toast, and posts false otherwise. Any other mode serves
 * a survey SubmitClickListener, where value is the index of the submitted question. In that mode
 * the loading view is hidden, and a success either moves the pager to the next question or, after
 * the last question, shows the done screen and any reward.
 */
package moments;

import com.talralor.haiv2.R;
import com.talralor.haiv2.home.me.survey.SubmitClickListener;
import com.talralor.haiv2.home.me.survey.SurveyActivity;
import com.talralor.haiv2.home.me.survey.SurveyBean;

import network.ResultCallback;
import appbar.DispatchClickListener;
import app.diamond.DiamondManager;
import login.UserInfoRepository;
import app.log.ToastHelper;

import java.util.List;

public final class BlockCallback extends ResultCallback {
    public final int mode;
    public final Object target;
    public final int value;

    public BlockCallback(Object o, int i, int i2) {
        super(0);
        this.mode = i2;
        this.target = o;
        this.value = i;
    }

    @Override
    public final void onSuccess(Object result) {
        List<SurveyBean.QuestionsDTO> questions;
        int mode = this.mode;
        Object target = this.target;
        int value = this.value;
        switch (mode) {
            case 0:
                // Only status 1 counts as blocked; a successful request with any other status,
                // e.g. 0, posts FALSE.
                if (value == 1) {
                    ToastHelper.showLong("block success");
                    ((MomentListViewModel) target).blockResult.postValue(Boolean.TRUE);
                    return;
                } else {
                    ((MomentListViewModel) target).blockResult.postValue(Boolean.FALSE);
                    return;
                }
            default:
                SubmitClickListener submitClickListener = (SubmitClickListener) target;
                submitClickListener.activity.showLoading(false);
                SurveyActivity surveyActivity = submitClickListener.activity;
                SurveyBean surveyBean = surveyActivity.viewModel.survey;
                boolean isLastQuestion = true;
                // isLastQuestion holds only when the survey and its question list exist and value
                // is the final index. For example, with 5 questions the last index is 4, so value
                // 4 shows the done view and value 2 moves to item 3. A null survey or list counts
                // as not last.
                if (surveyBean == null || (questions = surveyBean.questions) == null || value != questions.size() - 1) {
                    isLastQuestion = false;
                }
                if (isLastQuestion) {
                    surveyActivity.binding.titleBar.ivClose.setImageResource(R.drawable.ic_close_white);
                    // 0 here is View.VISIBLE, and the 8 passed below is View.GONE.
                    surveyActivity.binding.questionDone.doneView.setVisibility(0);
                    surveyActivity.binding.questionDone.doneView.setOnClickListener(new DispatchClickListener(this, 12));
                    SurveyBean surveyBean2 = surveyActivity.viewModel.survey;
                    // The survey is read again here, so a missing survey or a false
                    // hasSurveyReward hides the reward text.
                    if (surveyBean2 == null || !surveyBean2.hasSurveyReward) {
                        surveyActivity.binding.questionDone.tvRewardText.setVisibility(8);
                    } else {
                        surveyActivity.binding.questionDone.tvRewardText.setVisibility(0);
                        surveyActivity.binding.questionDone.tvRewardText.setText(surveyActivity.viewModel.survey.earnDiamondRewardMsg);
                        // After a reward is shown, the diamond balance and the user info are both
                        // requested again.
                        DiamondManager.INSTANCE.refreshDiamond();
                        UserInfoRepository.getUserInfo(true);
                    }
                } else {
                    // When the question is not the last, the pager advances one page to value + 1.
                    surveyActivity.binding.vpQuestionList.setCurrentItem(value + 1);
                }
                return;
        }
    }

    @Override
    public final void onError(int i, String message) {
        // On failure only the survey caller reacts, by hiding loading and toasting the message. A
        // mode 0 failure posts nothing to blockResult, so its observers receive no value.
        switch (this.mode) {
            case 0:
                return;
            default:
                ((SubmitClickListener) this.target).activity.showLoading(false);
                ToastHelper.showShort(message);
                return;
        }
    }
}
