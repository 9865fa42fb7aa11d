package app.log

import app.chat.ui.ChatInputController

/**
 * A chat input bar with text and voice input modes, watched by the soft-keyboard watcher
 * (androidx.emoji2.text.r_2 / KeyboardVisibilityListener) so it can make room for the keyboard.
 */
interface InputModeListener

/** The keyboard came up or went: the plus-items panel is shown or hidden to match. */
fun ChatInputController.setPlusPanelVisible(visible: Boolean) = setPlusItemsVisible(visible)
