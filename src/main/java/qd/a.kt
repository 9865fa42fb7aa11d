package qd

import com.google.firebase.perf.session.PerfSession

/** One performance session a trace ran in. */
class a(@JvmField val session: PerfSession) {
    companion object {
        /** The sessions as protos, the verbose one first; null for no sessions. */
        @JvmStatic
        fun d(sessions: List<a>): Array<com.google.firebase.perf.v1.PerfSession>? {
            if (sessions.isEmpty()) return null
            return PerfSession.buildAndSort(sessions.map { it.session })
        }
    }
}
