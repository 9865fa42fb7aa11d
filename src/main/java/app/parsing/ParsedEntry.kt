package app.parsing

/** One parsed name/value entry. */
data class ParsedEntry(val name: String, val value: String?)
