/*
 * Holds one story chat response: chapter and section numbers, titles and statuses, the message
 * list, the user's choice options, an optional unlocked character, and branch ids. Boxed Integer
 * fields and lists stay null when their keys are absent, so readers must check them before
 * unboxing or iterating.
 */
package com.talralor.haiv2.bridelia.data;

import annotation.JsonKey;

import java.io.Serializable;
import java.util.List;

public class BrideLiaChatServerBean implements Serializable {

    @JsonKey("chapter")
    public Integer chapter;

    @JsonKey("chapterStatus")
    public String chapterStatus;

    @JsonKey("chapterTitle")
    public String chapterTitle;

    @JsonKey("content")
    public List<BrideLiaMsgBean> content;

    @JsonKey("storyStatus")
    public String storyStatus;

    @JsonKey("storyTitle")
    public String storyTitle;

    @JsonKey("unlockCharInfo")
    public StoryCharBean unlockCharInfo;

    @JsonKey("options")
    public List<BrideLiaUserOptions> options;

    @JsonKey("initialEnv")
    public String initialEnv;

    @JsonKey("nextBranchId")
    public String nextBranchId;

    @JsonKey("branchId")
    public String branchId;

    @JsonKey("section")
    public Integer section;

}
