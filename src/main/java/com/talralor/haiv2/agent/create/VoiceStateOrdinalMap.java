/*
 * Builds an int table indexed by CharacterSelectVoiceItemView.State ordinal so a switch on that
 * enum can branch on plain numbers: stop maps to 1, loading to 2 and play to 3. Each write sits in
 * its own try, so a constant missing at run time leaves its slot 0 instead of failing class setup.
 */
package com.talralor.haiv2.agent.create;

import com.talralor.haiv2.agent.create.views.CharacterSelectVoiceItemView;

// Maps CharacterSelectVoiceItemView.State ordinals to switch case indices.
public abstract class VoiceStateOrdinalMap {
    public static final int[] $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State;

    static {
        // Sized from values(), so any state not listed here, such as a fourth constant, keeps 0
        // and matches no case.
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
        // The final field is assigned once, after every slot has been written.
        $SwitchMap$com$talralor$haiv2$agent$create$views$CharacterSelectVoiceItemView$State = ordinals;
    }
}
