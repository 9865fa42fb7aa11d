package preferences

/** A set of preferences read from or written to the preferences file. */
abstract class Preferences
