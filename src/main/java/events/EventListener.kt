package events

/** A listener of a listener set that an event of another kind passes over. */
interface EventListener
