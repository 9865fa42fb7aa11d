package adapter

/**
 * A list adapter whose rows are cards of one or more kinds.
 */
open class CardAdapter : ChallengeAdapter()
