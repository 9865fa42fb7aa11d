/*
 * Holds creation settings parsed from JSON through the @JsonKey names. These cover call pricing
 * and free minutes, prompt and feedback voice URLs, demo voices, genders, tags, image prompts and
 * image styles grouped by gender. Each field is public and may be null when its key is absent. The
 * three nested classes describe a style per gender, and label, name and path entries for styles
 * and voices.
 */
package com.talralor.haiv2.agent.create.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class AgentQueryConfigBean implements Serializable {
    /**
     * Both call fields are kept as strings, so any numeric use needs a parse that can fail on
     * malformed text.
     */
    @JsonKey("callDiamondCostPerMin")
    public String callDiamondCostPerMin;
    @JsonKey("callFreeMin")
    public String callFreeMin;
    @JsonKey("callStopVoiceUrl")
    public String callStopVoiceUrl;
    @JsonKey("callWaitVoiceUrl")
    public String callWaitVoiceUrl;
    @JsonKey("characterDemoVoices")
    public List<VoiceConfig> characterDemoVoices;
    @JsonKey("characterGenders")
    public List<String> characterGenders;
    /**
     * Styles come split under three keys, female, male and nonBinary, each a separate list.
     */
    @JsonKey("characterImageStyles")
    public ImageStyleWithGenderConfig characterImageStyles;
    @JsonKey("characterTags")
    public List<String> characterTags;
    @JsonKey("commonImagePrompt")
    public String commonImagePrompt;
    @JsonKey("dislikeVoiceUrl")
    public String dislikeVoiceUrl;
    @JsonKey("likeVoiceUrl")
    public String likeVoiceUrl;
    @JsonKey("nonNinaryImagePrompt")
    public String nonNinaryImagePrompt;

    public static class ImageStyleConfig implements Serializable {
        @JsonKey("label")
        public String label;
        @JsonKey("name")
        public String name;
        @JsonKey("path")
        public String path;
    }

    public static class ImageStyleWithGenderConfig implements Serializable {
        @JsonKey("female")
        public List<ImageStyleConfig> female;
        @JsonKey("male")
        public List<ImageStyleConfig> male;
        @JsonKey("nonBinary")
        public List<ImageStyleConfig> nonBinary;
    }

    /**
     * The path field is what VoiceStateChangeHandler gives the audio player to load when a voice
     * sample is played.
     */
    public static class VoiceConfig implements Serializable {
        @JsonKey("label")
        public String label;
        @JsonKey("name")
        public String name;
        @JsonKey("path")
        public String path;
    }
}
