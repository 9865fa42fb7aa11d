package app.callbacks

import com.talralor.haiv2.base.BaseFragment

/** The outcome of a background job started for a fragment: the fragment it is delivered to. */
class TaskResult(val fragment: BaseFragment)
