/*
 * Click handler for the survey screen, whose behaviour is fixed by the mode given at construction.
 * Mode 0 acts as a back button: it moves the question pager one page back, or finishes the
 * activity when already on the first page or once the done view is no longer GONE. Any other mode
 * hands the activity to m1_2.O.
 */
package survey;

import android.view.View;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.home.me.survey.SurveyActivity;

public final class SurveyNavClickListener implements View.OnClickListener {

    // 选择 onClick 中执行的分支
    public final int mode;
    public final SurveyActivity activity;

    public SurveyNavClickListener(SurveyActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        SurveyActivity activity = this.activity;

        switch (mode) {
            case 0:
                int currentItem = activity.binding.vpQuestionList.getCurrentItem();

                // 如果当前页面不是第一页，并且完成页没有显示，
                // 那么就往前一页，否则关闭页面
                if (currentItem > 0 && activity.binding.questionDone.doneView.getVisibility() == View.GONE) {
                    activity.binding.vpQuestionList.setCurrentItem(currentItem - 1);
                } else {
                    activity.finish();
                }
                break;
            default:
                SurveyActivity surveyActivity = this.activity;
                m1_2.O(surveyActivity);
                break;
        }
    }

}
