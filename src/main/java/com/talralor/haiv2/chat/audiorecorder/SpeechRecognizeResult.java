/*
 * Speech recognition reply mapped from snake_case JSON keys: recognized text, status, request id,
 * and duration and latency figures as floats.
 */
package com.talralor.haiv2.chat.audiorecorder;

import annotation.JsonKey;

import java.io.Serializable;

public class SpeechRecognizeResult implements Serializable {
    @JsonKey("duration")
    public float duration;
    @JsonKey("last_latency")
    public float lastLatency;
    @JsonKey("latency")
    public float latency;
    @JsonKey("request_id")
    public String requestId;
    @JsonKey("result")
    public String result;
    @JsonKey("status")
    public String status;
}
