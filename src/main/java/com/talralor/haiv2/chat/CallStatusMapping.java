/*
 * Lookup array from each CallHelper.Status ordinal to a fixed number from 1 to 5.
 */
package com.talralor.haiv2.chat;

public abstract class CallStatusMapping {
    public static final int[] $SwitchMap$com$talralor$haiv2$chat$CallHelper$Status;

    // Maps each call status to its switch case index.
    static {
        // The array is sized to the enum so every ordinal has a slot, and a slot left unset stays
        // 0.
        int[] mapping = new int[CallHelper.Status.values().length];
        // Each store has its own try, so a status missing from the enum at run time skips just
        // that slot instead of failing class loading.
        try {
            mapping[CallHelper.Status.waiting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallHelper.Status.speaking.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallHelper.Status.thinking.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallHelper.Status.listening.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[CallHelper.Status.idle.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$talralor$haiv2$chat$CallHelper$Status = mapping;
    }
}
