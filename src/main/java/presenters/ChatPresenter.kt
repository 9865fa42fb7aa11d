package presenters

/** Holds the scheduler that retries a view's pending work. */
class ChatPresenter(@JvmField val scheduler: Scheduler)
