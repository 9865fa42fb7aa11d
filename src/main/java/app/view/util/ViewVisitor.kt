package app.view.util

import android.view.View
import android.view.ViewGroup
import app.util.sequence.SequenceBuilder

// Yields the view itself followed by all of its descendants.
suspend fun SequenceScope<View>.visitView(target: View) {
    yieldValue(target)
    // A plain view yields only itself.
    if (target is ViewGroup) {
        val block: suspend SequenceScope<View>.() -> Unit = { visitChildren(target) }
        yieldAll(ChildSequence<View>(block, ChildSequence.SEQUENCE_BUILDER).iterator())
    }
}
