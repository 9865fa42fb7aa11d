/*
 * Carries the desc text of a JSON reply, mapped by its JsonKey annotation.
 */
package com.talralor.haiv2.create.prompt;

import annotation.JsonKey;

import java.io.Serializable;

public class GenerateDescServerResult implements Serializable {
    @JsonKey("desc")
    public String desc;
}
