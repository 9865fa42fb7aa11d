package presenters

import views.ChatView

/** Schedules the next upload attempt for a view's pending work. */
interface Scheduler {
    fun schedule(view: ChatView, attempt: Int, force: Boolean)
}
