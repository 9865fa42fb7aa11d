/*
 * Holds an int table indexed by CharacterSelectVoiceItemView.State ordinal for switching on that
 * enum: stop maps to 1, loading to 2 and play to 3. Each assignment is guarded separately, so a
 * constant absent at run time leaves its slot 0 without stopping class setup.
 */
package com.talralor.haiv2.agent.create;

import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView;

// Maps CharacterSelectVoiceItemView.State ordinals to switch case indices.
public abstract class VoiceStateSwitchMap {
    /**
     * The array is created in the field initializer, which runs before the static block below
     * because it comes first in the text. Its length comes from values(), so states not listed
     * stay 0.
     */
    public static final int[] $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State = new int[CharacterSelectVoiceItemView.State.values().length];

    static {
        try {
            $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State[CharacterSelectVoiceItemView.State.stop.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State[CharacterSelectVoiceItemView.State.loading.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State[CharacterSelectVoiceItemView.State.play.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
