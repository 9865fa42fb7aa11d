/*
 * Session record whose fields are all fixed except firebaseInstallationId, which starts empty and
 * can be set later.
 */
package app.session

data class SessionInfo(
        val sessionId: String,
        val firstSessionId: String,
        val sessionIndex: Int,
        val eventTimestampUs: Long,
        val dataCollectionStatus: DataCollectionStatus,
        var firebaseInstallationId: String = ""
)
