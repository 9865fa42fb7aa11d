/*
 * Holds a reply's momentId and isNew; isNew is a boxed Boolean, so unlike momentId it can be null.
 */
package com.talralor.haiv2.create.prompt;

import annotation.JsonKey;

import java.io.Serializable;

public class InitMomentResult implements Serializable {
    @JsonKey("momentId")
    public long momentId;
    @JsonKey("isNew")
    public Boolean isNew;
}
