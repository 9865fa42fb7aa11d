package transport

/** The event transport's storage: where events wait ([eventStore]) and where drops are counted. */
class ChatPresenter(@JvmField val eventStore: Any, @JvmField val droppedEventStore: Any)
