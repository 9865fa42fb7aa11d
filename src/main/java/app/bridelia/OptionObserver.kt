/*
 * Keeps the user option list in step with observed data: caseId 0 takes a list of options, and any
 * other caseId takes a single option. When there is something to show, rvUserOption is made
 * visible, the adapter items are replaced with a new list, the adapter is redrawn and the owner's
 * scrollHelper is called; null or empty input hides the list.
 */
package app.bridelia

import android.view.View
import androidx.lifecycle.Observer
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean

class OptionObserver<T>(
    @JvmField val owner: BrideLiaChatFragment,
    @JvmField val adapter: MultiTypeAdapter,
    @JvmField val caseId: Int,
) : Observer<T> {
    override fun onChanged(value: T) {
        if (caseId == 0) {
            // Only the List type is checked by this cast, so a value of the wrong element type
            // fails later, when its elements are read.
            val options = value as List<BrideLiaMsgBean>?
            if (options?.isNotEmpty() == true) {
                owner.binding.rvUserOption.visibility = View.VISIBLE
                adapter.items = ArrayList(options)
                adapter.notifyDataSetChanged()
                owner.scrollHelper.b()
            } else {
                owner.binding.rvUserOption.visibility = View.GONE
            }
        } else {
            val option = value as BrideLiaMsgBean?
            if (option != null) {
                owner.binding.rvUserOption.visibility = View.VISIBLE
                adapter.items = arrayListOf(option)
                adapter.notifyDataSetChanged()
                owner.scrollHelper.b()
            } else {
                owner.binding.rvUserOption.visibility = View.GONE
            }
        }
    }
}
