package result.contracts

import androidx.activity.result.contract.ActivityResultContract

/**
 * A contract's result known without launching anything.
 */
typealias SynchronousResult<O> = ActivityResultContract.SynchronousResult<O>
