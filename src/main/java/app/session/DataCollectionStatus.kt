package app.session

/**
 * Whether Performance and Crashlytics collect data for a session, and the rate sessions are
 * sampled at (1.0 = every session).
 */
data class DataCollectionStatus(
    val performanceEnabled: Boolean = false,
    val crashlyticsEnabled: Boolean = false,
    val sessionSamplingRate: Double = 1.0
)
