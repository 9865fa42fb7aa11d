package survey;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.home.me.survey.SurveyBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

/**
 * Each submit call carries the answers of one question, keyed by questionId.
 */
public interface SurveyApi {
    /**
     * 获取问题列表接口
     *
     * @return 问题
     */
    @GET("/survey/question/list")
    Observable<BaseResult<SurveyBean>> getQuestionList();

    /**
     * 提交问题 对象
     *
     * @param body 提交的问题对象
     * @return 提交问题 status 的基本返回对象
     */
    @POST("/survey/submit")
    Observable<BaseResult> submitSurvey(@Body SurveySubmitRequest body);

}
