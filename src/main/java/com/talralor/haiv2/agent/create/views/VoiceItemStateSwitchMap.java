/*
 * Builds an int table indexed by CharacterSelectVoiceItemView.State ordinal, giving stop 1,
 * loading 2 and play 3 for switch branching. Each write is guarded on its own, so a missing
 * constant leaves its slot 0. The table is sized from values(), so any unlisted state also stays
 * 0.
 */
package com.talralor.haiv2.agent.create.views;

// Maps CharacterSelectVoiceItemView.State ordinals to switch case indices.
public abstract class VoiceItemStateSwitchMap {
    public static final int[] $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State;

    static {
        int[] ordinals = new int[CharacterSelectVoiceItemView.State.values().length];
        try {
            ordinals[CharacterSelectVoiceItemView.State.stop.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CharacterSelectVoiceItemView.State.loading.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[CharacterSelectVoiceItemView.State.play.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State = ordinals;
    }
}
