package media

/** What a media load brought (the player code's load data). */
typealias LoadInfo = source.LoadInfo
