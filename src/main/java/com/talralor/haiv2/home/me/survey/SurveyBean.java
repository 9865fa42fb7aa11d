/*
 * Holds a survey as read from JSON: reward and message texts, and a list of questions, each with
 * choice options and free-text input options. The type predicates compare the question's type
 * string, so type must be non-null before any of them is called.
 */
package com.talralor.haiv2.home.me.survey;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class SurveyBean implements Serializable {

    @JsonKey("earnDiamondRewardMsg")
    public String earnDiamondRewardMsg;

    @JsonKey("diamondRewardMsg")
    public String diamondRewardMsg;

    @JsonKey("hasSurveyReward")
    public Boolean hasSurveyReward;

    @JsonKey("thanksMsg")
    public String thanksMsg;

    @JsonKey("diamondReward")
    public Integer diamondReward;

    @JsonKey("welcomeMsg")
    public String welcomeMsg;

    @JsonKey("questions")
    public List<QuestionsDTO> questions;

    public static class QuestionsDTO implements Serializable {

        public boolean isSingleChoice() {
            return type.equals("singleChoice");
        }

        public boolean isAnswer() {
            return type.equals("answer");
        }

        public boolean isMultiChoice() {
            return type.equals("multipleChoice");
        }

        @JsonKey("quesionId")
        public Integer id;

        @JsonKey("content")
        public String content;

        public boolean isStar() {
            return type.equals("starChoice");
        }

        @JsonKey("inputOptions")
        public List<OptionsDTO> inputOptions;

        @JsonKey("options")
        public List<OptionsDTO> options;

        @JsonKey("type")
        public String type;

        @JsonKey("description")
        public String description;

        /**
         * Returns true only when the first input option's type is short_answer; in that case the
         * free-text field is shown and its text is stored.
         */
        public boolean isQuestionUserInputEnabled() {
            return inputOptions != null && inputOptions.size() > 0 && inputOptions.get(0).type.equals("short_answer");
        }

        public static class OptionsDTO implements Serializable {
            @JsonKey("optionId")
            public Integer id;

            @JsonKey("content")
            public String content;

            @JsonKey("type")
            public String type;

            @JsonKey("description")
            public String description;

            @JsonKey("otherRequired")
            public Boolean otherRequired;

            /**
             * These four fields hold client-side answer state. They are transient, so Java
             * serialization skips them. questionsDTO is the back-reference that the view holders
             * set on bind.
             */
            public transient int starRate;
            public transient boolean selected;
            public transient QuestionsDTO questionsDTO;
            public transient String userInput;
        }
    }
}
