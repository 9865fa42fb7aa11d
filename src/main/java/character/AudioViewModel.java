/*
 * Holds a character's data and an audio player, and plays or stops that character's intro clip.
 * Playback needs the character data, its agent data, the intro URL and the player all to be
 * non-null. If any is missing, both methods return without doing anything, so callers must set
 * characterData and player first.
 */
package character;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.character.AgentData;
import com.talralor.haiv2.home.character.CharacterData;

import kotlin.LazyKt;

import lambdas.Initializers;

import audio.PlayCallback;

import app.player.AudioPlayer;

public final class AudioViewModel extends BaseViewModel {
    public CharacterData characterData;
    public AudioPlayer player;

    public AudioViewModel() {
        LazyKt.lazy(Initializers.forAudioViewModel);
    }

    public final void stopAudio() {
        if (player!=null) player.stop();
    }

    public final void playIntroAudio() {
        if (characterData!=null) {
            AgentData introAudioSource = characterData.getAgentData();
            if (introAudioSource!=null) {
                String introAudioUrl = introAudioSource.getIntroAudio();
                if (introAudioUrl!=null) {
                    if (player!=null) {
                        player.load(introAudioUrl, new PlayCallback(0));}
                }
            }
        }
    }
}
