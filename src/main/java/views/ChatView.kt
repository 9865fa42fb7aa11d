package views

/** A target whose pending work a presenter's scheduler retries. */
interface ChatView {
    /** The upload backend of this target's pending work. */
    val backendName: String

    /** The priority its work is uploaded with. */
    val priority: Int
}
