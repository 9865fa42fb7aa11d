/*
 * Gathers the values for a moment request as plain public fields. clothIds starts as an empty list
 * while agents starts null, so callers must assign agents before adding to it.
 */
package com.talralor.haiv2.create.prompt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MomentCreateParams implements Serializable {
    public long momentId;
    public String type;
    public String filterId;
    public List<String> clothIds=new ArrayList<>();
    public List<String> agents;

    public boolean isPublic;
    public String bgmUrl;
    public String comment;
    public String imageUrl;
    public String gptContent;
    public String userContent;

    public boolean userSelected;
    public boolean isSelected;
}
