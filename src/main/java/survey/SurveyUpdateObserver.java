/*
 * Lifecycle observer that updates the survey screen in the mode chosen at construction. Mode 0
 * takes a SurveyBean, loads its questions into the adapter and shows the reward tip only when the
 * survey has a reward; a null bean is ignored. Other modes take a Boolean telling whether the
 * current question is done and enable the next button with it. On the last page they relabel that
 * button Submit and show the diamond reward when one exists.
 */
package survey;

import android.view.View;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.home.me.survey.SurveyActivity;
import com.talralor.haiv2.home.me.survey.SurveyBean;
import com.talralor.haiv2.home.me.survey.SurveyViewModel;

public final class SurveyUpdateObserver implements Observer {

    // 0: 问卷数据, 其他: 当前问题是否完成
    public final int mode;
    public final SurveyActivity activity;

    public SurveyUpdateObserver(SurveyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object  obj) {
        int mode = this.mode;
        SurveyActivity activity = this.activity;

        switch (mode) {
            case 0:
                SurveyBean surveyBean = (SurveyBean) obj;
                if(surveyBean != null) {
                    //给 adapter 添加数据
                    activity.adapter.setData(surveyBean.questions);
                    activity.adapter.notifyDataSetChanged(); // 更新数据
                    if (surveyBean.hasSurveyReward) { // 如果有奖励
                        activity.binding.tvBottomTip.setVisibility(View.VISIBLE);
                        activity.binding.tvBottomTip.setText(surveyBean.diamondRewardMsg);
                    } else {
                        activity.binding.tvBottomTip.setVisibility(View.GONE);
                    }
                }
                break;
            default:
                Boolean isQuestionDone = (Boolean) obj;
                // A null Boolean would be unboxed here and throw NullPointerException, so the
                // observed value must always be true or false.
                activity.binding.next.setEnabled(isQuestionDone);
                int currentItem = activity.binding.vpQuestionList.getCurrentItem();
                SurveyViewModel surveyViewModel = activity.viewModel;
                SurveyBean surveyBean2 = surveyViewModel.survey;
                // For example, with 5 questions page index 4 is the last one. With no survey or no
                // question list yet, no page counts as last and the button reads Next.
                boolean isLastPage = surveyBean2 != null && surveyBean2.questions != null && currentItem == surveyBean2.questions.size() - 1;

                //如果当前页面是最后一页，修改文本，并且是否有奖励，并且显示有奖励的文本 + 具体数目
                if(isLastPage) {
                    activity.binding.tvNext.setText("Submit");
                    if (activity.viewModel.survey != null && activity.viewModel.survey.hasSurveyReward) {
                        activity.binding.tvDiamondEarn.setVisibility(View.VISIBLE);
                        activity.binding.tvDiamondEarn.setText("+" + activity.viewModel.survey.diamondReward);
                    } else {
                        activity.binding.tvDiamondEarn.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.tvNext.setText("Next");
                    activity.binding.tvDiamondEarn.setVisibility(View.GONE);
                }
                break;
        }
    }

}
