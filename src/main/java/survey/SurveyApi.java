package survey;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.me.survey.SurveyBean;

import gm.a;
import gm.f_2;
import gm.o_2;

import nj.h_2;

/**
 * Each submit call carries the answers of one question, keyed by questionId.
 */
public interface SurveyApi {
    /**
     * 获取问题列表接口
     *
     * @return 问题
     */
    @f_2("/survey/question/list")
    h_2<BaseResult<SurveyBean>> getQuestionList();

    /**
     * 提交问题 对象
     *
     * @param body 提交的问题对象
     * @return 提交问题 status 的基本返回对象
     */
    @o_2("/survey/submit")
    h_2<BaseResult> submitSurvey(@a SurveySubmitRequest body);

}
