/*
 * Base for the result contracts: it returns null from getSynchronousResult by default, so launches
 * use createIntent, which subclasses must supply along with parseResult.
 */
package result.contracts

import android.content.Context
import android.content.Intent

abstract class ResultContract<I, O> : androidx.activity.result.contract.ActivityResultContract<I, O>() {
    override fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? {
        return null
    }

    abstract override fun createIntent(context: Context, input: I): Intent

    abstract override fun parseResult(resultCode: Int, intent: Intent?): O
}
