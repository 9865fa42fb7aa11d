package result.contracts

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> {
    /**
     * Returning null means there is no immediate result, so the intent from createIntent has to be
     * launched.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        return null
    }

    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
