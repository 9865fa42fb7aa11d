/*
 * Carries the single isSensitive flag read from a JSON reply through its JsonKey mapping.
 */
package com.talralor.haiv2.create.prompt;

import annotation.JsonKey;

import java.io.Serializable;

public class CheckSensitiveResult implements Serializable {
    @JsonKey("isSensitive")
    public boolean isSensitive;
}
