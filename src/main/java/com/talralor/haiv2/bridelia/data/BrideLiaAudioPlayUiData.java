/*
 * Holds a single message reference, curAudioMsg, as UI state for audio playback; it is null until
 * assigned.
 */
package com.talralor.haiv2.bridelia.data;

import java.io.Serializable;

public class BrideLiaAudioPlayUiData implements Serializable {
    public BrideLiaMsgBean curAudioMsg;
}
