package app.challenge;

/** The story screen's side of the unlocked-character popup. */
public interface ChallengeListener extends StoryUnlockListener {
}
