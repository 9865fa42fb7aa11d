package costconfirm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import livedata.LiveDataHelper

/**
 * The cost prompt of a paid chat action: once the user's asset quota (costInfo) arrives, the
 * observer shows the prompt with the remaining quota (or hands the balance on).
 */
object CostConfirmHelper {
    @JvmStatic
    fun <T> show(costInfo: LiveData<*>, owner: LifecycleOwner, observer: Observer<T>) {
        LiveDataHelper.observe(costInfo, owner, observer)
    }
}
