package guard

/** A unit of work run against the event database; its result goes back to the caller. */
fun interface DbTaskRunner {
    fun runDbTask(): Any?
}
