/*
 * Holds the draft of a character being created: texts, image and voice choices, tags, flags and
 * creator data. It is serializable so it can be passed or kept whole. Defaults are gender male, an
 * empty style, an empty tag list and isPublic true. The two getters read the optional image result
 * and return empty strings when it is absent.
 */
package com.talralor.haiv2.agent.create.data;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.home.character.CreatorData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AgentCreateBean implements Serializable {
    public String avatar;
    public String baseAgentId;
    public CreateCharacterImageResult characterImage;
    public String characterPrompt;
    public AgentQueryConfigBean.VoiceConfig characterVoice;
    public CreatorData creatorData;
    public String cropImagePath;
    public String exampleDialogs;
    public String eyeCatchingIntroduction;
    public String imagePath;
    public String imagePrompt;
    public String initialMessage;
    public String introAudio;
    public String introduction;
    public boolean isLock;
    public boolean isPublic;
    public boolean isTop;
    public String name;
    public String gender = "male";
    public String style = "";
    public List<String> tags = new ArrayList();
    public String typeTag;
    /**
     * The id is the current time in milliseconds joined as text with r_2.p().q(). For example,
     * 1000 followed by suffix "ab" gives "1000ab".
     */
    public String createId = System.currentTimeMillis() + r_2.p().q();

    /**
     * Callers get an empty string rather than null when no image result is set; the prompt getter
     * below does the same.
     */
    public String getAgentImage() {
        CreateCharacterImageResult createCharacterImageResult = this.characterImage;
        return createCharacterImageResult != null ? createCharacterImageResult.getPath() : "";
    }

    public String getAgentImagePrompt() {
        CreateCharacterImageResult createCharacterImageResult = this.characterImage;
        return createCharacterImageResult != null ? createCharacterImageResult.getImagePromptHailook() : "";
    }

    /**
     * Runs after the field initializers, so isPublic is true for every new draft, while isLock and
     * isTop stay false.
     */
    public AgentCreateBean() {
        this.isPublic = true;
    }
}
