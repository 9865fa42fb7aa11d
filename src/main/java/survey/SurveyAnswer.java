package survey;

import annotation.b_2;

/**
 * 回答问题的答案 class
 *
 */
public final class SurveyAnswer {

    @b_2("optionId")
    public Integer optionId;

    /**
     * The annotation value textAnswer differs from the field name userInput.
     */
    @b_2("textAnswer")
    public String userInput;

    @b_2("numberAnswer")
    public Integer numberAnswer;

}
