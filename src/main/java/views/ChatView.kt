package views

/** A target whose pending work a presenter's scheduler retries. */
interface ChatView
