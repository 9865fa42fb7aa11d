package app.session

/** Runs a session load: the request's target goes to the collector of the load. */
object SessionLoader {

    suspend fun load(target: Any?, collector: MemberScope) {
        collector.emit(target)
    }
}
