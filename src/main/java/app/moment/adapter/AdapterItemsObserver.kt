/*
 * Puts each value emitted by the observed source into the adapter as its item list, then refreshes
 * the whole list; both modes take the same steps. An emitted value that is not a List makes the
 * cast throw.
 */
package app.moment.adapter

import androidx.lifecycle.Observer
import multitype.TypedAdapter as ItemListAdapter

/**
 * 数据观察者，用来更新Adapter的Items
 */
class AdapterItemsObserver(adapter: ItemListAdapter, private val mode: Int):Observer<Any?> {
    private val adapter: ItemListAdapter = adapter

    override fun onChanged(t: Any?) {
        when(mode) {
            0 -> {
                adapter.items = t as List<Any>
                adapter.notifyDataSetChanged()
            }

            else -> {
                adapter.items = t as List<Any>
                adapter.notifyDataSetChanged()
            }
        }

    }
}
