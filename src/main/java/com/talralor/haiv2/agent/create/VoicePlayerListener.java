/*
 * Forwards audio player state changes to the preview activity's selected-voice view, reaching the
 * activity through the handler it was built with. Progress updates are ignored.
 */
package com.talralor.haiv2.agent.create;

import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView;

import app.player.PlayerCallback;

public final class VoicePlayerListener implements PlayerCallback {
    public final VoiceStateChangeHandler handler;

    public VoicePlayerListener(VoiceStateChangeHandler voiceStateChangeHandler) {
        this.handler = voiceStateChangeHandler;
    }

    @Override
    public final void onProgress(int position, int duration) {
    }

    @Override
    public final void onStateChanged(int state) {
        VoiceStateChangeHandler voiceStateChangeHandler = this.handler;
        // Only two states change the view: 2 shows play and 6 shows stop. Any other state leaves
        // the current look, so loading stays visible until one of them arrives.
        if (state == 2) {
            voiceStateChangeHandler.activity.binding.selectedVoice.applyState(CharacterSelectVoiceItemView.State.play);
        } else if (state == 6) {
            voiceStateChangeHandler.activity.binding.selectedVoice.applyState(CharacterSelectVoiceItemView.State.stop);
        }
    }
}
