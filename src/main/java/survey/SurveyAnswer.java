/*
 * Holds one answer for Gson to serialize: an option id, a number, or free text sent under the key
 * textAnswer.
 */
package survey;

import com.google.gson.annotations.SerializedName;

/**
 * 回答问题的答案 class
 *
 */
public final class SurveyAnswer {

    @SerializedName("optionId")
    public Integer optionId;

    @SerializedName("textAnswer")
    public String userInput;

    @SerializedName("numberAnswer")
    public Integer numberAnswer;

}
