/*
 * Toggles the preview voice sample from the view's current state. From stop it shows loading and
 * asks the view model's audio player to load the agent's characterVoice path, with a
 * VoicePlayerListener that sets play or stop as the player reports. From loading or play it shows
 * stop and stops the player at once. It always returns null.
 */
package com.talralor.haiv2.agent.create;

import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean;
import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView;

import kotlin.jvm.functions.Function1;

public final class VoiceStateChangeHandler implements Function1 {
    public final UgcPreviewActivity activity;

    public VoiceStateChangeHandler(UgcPreviewActivity ugcPreviewActivity) {
        this.activity = ugcPreviewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        CharacterSelectVoiceItemView.State state = (CharacterSelectVoiceItemView.State) value;
        UgcPreviewActivity ugcPreviewActivity = this.activity;
        // The voice config is read before the switch, but its path is dereferenced only in the
        // stop case, so a null characterVoice throws only when starting playback.
        AgentQueryConfigBean.VoiceConfig voiceConfig = ugcPreviewActivity.viewModel.agent.characterVoice;
        // A null state throws NullPointerException here, since a Java switch on a null enum
        // reference fails.
        switch (state) {
            case stop:
                ugcPreviewActivity.binding.selectedVoice.applyState(CharacterSelectVoiceItemView.State.loading);
                ugcPreviewActivity.viewModel.audioPlayer.load(voiceConfig.path, new VoicePlayerListener(this));
                break;
            case loading:
            case play:
                ugcPreviewActivity.binding.selectedVoice.applyState(CharacterSelectVoiceItemView.State.stop);
                ugcPreviewActivity.viewModel.audioPlayer.stop();
                break;
        }
        return null;
    }
}
