/*
 * Maps adapter items to the type names that SurveyActivity registers its page delegates under.
 */
package com.talralor.haiv2.home.me.survey;

import symboltable.SymbolTable;

public final class QuestionTypeKey extends SymbolTable {
    public static final String TYPE_DEFAULT = "UNKNOWN";
    public static final String TYPE_STAR = "starChoice";
    public static final String TYPE_MULTIPLE_CHOICE = "multipleChoice";

    @Override
    public final String classNameOf(Object obj) {
        if (obj instanceof SurveyBean.QuestionsDTO) {
            String type = ((SurveyBean.QuestionsDTO) obj).type;
            // Only "starChoice" maps to TYPE_STAR. "singleChoice", "multipleChoice" and any other
            // value fall to TYPE_MULTIPLE_CHOICE and share one page layout. A null type makes the
            // switch throw NullPointerException.
            switch (type) {
                case QuestionTypeKey.TYPE_STAR:
                    return QuestionTypeKey.TYPE_STAR;
                default:
                    return QuestionTypeKey.TYPE_MULTIPLE_CHOICE;
            }
        } else {
            return QuestionTypeKey.TYPE_DEFAULT;
        }
    }
}
