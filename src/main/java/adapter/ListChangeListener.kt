package adapter

import androidx.recyclerview.widget.AsyncListDiffer

/**
 * Keeps an adapter's dataList the same as the rows its list differ shows, after every change.
 */
class ListChangeListener(private val adapter: ChallengeAdapter) : AsyncListDiffer.ListListener<Any?> {
    override fun onCurrentListChanged(previousList: List<Any?>, currentList: List<Any?>) {
        adapter.dataList.clear()
        adapter.dataList.addAll(currentList)
    }
}
