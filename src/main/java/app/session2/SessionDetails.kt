/*
 * Value object carrying a session id, compared and hashed by that id.
 */
package app.session2

data class SessionDetails(val sessionId: String)
