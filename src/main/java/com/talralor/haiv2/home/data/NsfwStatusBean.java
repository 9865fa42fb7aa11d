/*
 * Wraps a single remaining-time count as a primitive long, which reads 0 until assigned.
 */
package com.talralor.haiv2.home.data;

import annotation.JsonKey;

import java.io.Serializable;

public class NsfwStatusBean implements Serializable {

    @JsonKey("nsfwRemainTime")
    public long nsfwRemainTime;
}
