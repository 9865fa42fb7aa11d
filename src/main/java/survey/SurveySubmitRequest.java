/*
 * Request body that pairs one question id with its list of answers, serialized by Gson under the
 * annotated keys.
 */
package survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 提交问题的 args class
 *
 */

public final class SurveySubmitRequest {

    @SerializedName("questionId")
    public Integer questionId; // 问题的id
    @SerializedName("selectedOptions")
    public List<SurveyAnswer> selectedOptions; // 问题的答案集合

}
