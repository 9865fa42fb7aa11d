package app.view.util

import android.view.View
import android.view.ViewGroup
import app.util.sequence.SequenceBuilder

// Yields every descendant of the group depth-first, each child before its own children.
suspend fun SequenceScope<View>.visitChildren(group: ViewGroup) {
    // count is read once, so children added during the walk are not visited.
    val count = group.childCount
    var c = 0
    while (c < count) {
        val child = group.getChildAt(c)
        yieldValue(child)
        if (child is ViewGroup) {
            val block: suspend SequenceScope<View>.() -> Unit = { visitChildren(child) }
            // Each nested group adds another coroutine level to the walk.
            yieldAll(ChildSequence<View>(block, ChildSequence.SEQUENCE_BUILDER).iterator())
        }
        c++
    }
}
