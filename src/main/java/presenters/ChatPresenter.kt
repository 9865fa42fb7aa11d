package presenters

/** Holds the scheduler that retries a view's pending work. */
class ChatPresenter(@JvmField val scheduler: Scheduler) {
    /** The clock upload times are read from (an app.clock.Clock). */
    @JvmField
    var clock: Any? = null

    /** The event store pending work is kept in (a store.EventStore). */
    @JvmField
    var store: Any? = null
}
