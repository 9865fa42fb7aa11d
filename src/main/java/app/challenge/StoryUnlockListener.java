package app.challenge;

/**
 * Told what the player picks on the unlocked-character popup of a story; the popup's buttons
 * (StoryUnlockClickListener) reach the story screen through it.
 */
public interface StoryUnlockListener {
}
