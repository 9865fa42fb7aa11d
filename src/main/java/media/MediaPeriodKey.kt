package media

/** Identifies a media period (the player code's period id). */
typealias MediaPeriodKey = source.PeriodId
