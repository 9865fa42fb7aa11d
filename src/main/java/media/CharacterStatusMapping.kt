package media

/** A byte array read from the front (big-endian), as media3's parsers read stream headers. */
typealias CharacterStatusMapping = androidx.media3.common.util.ParsableByteArray
