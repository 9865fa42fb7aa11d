/*
 * Loads the chat list page by page. loadData requests page and pageSize through the ChatListApi
 * behind repository and passes the result to ResultCallback. chatListLiveData is exposed as the
 * paging LiveData, and indexOfAgent finds an item's position by agentBaseId.
 */
package app.chat.list

import androidx.lifecycle.MutableLiveData
import network.ApiFactory
import app.dispatch2.DelegateHolder
import com.talralor.haiv2.agent.create.ResultCallback
import com.talralor.haiv2.base.PagingViewModel
import com.talralor.haiv2.home.chatlist.ChatListItem

class ChatListViewModel : PagingViewModel() {
    val repository = DelegateHolder(21)
    val loadingState = MutableLiveData<Boolean>()
    @JvmField val errorState = MutableLiveData<Int?>()
    @JvmField val chatListLiveData = MutableLiveData<List<ChatListItem>>()

    var firstLoad = true

    override fun loadData() {
        // Only the first load shows the loading state; later pages and refreshes do not set it.
        if (firstLoad) {
            setLoading(true)
        }
        firstLoad = false
        val params = HashMap<String, Any>()
        params["pageSize"] = pageSize
        params["pageNum"] = page
        ApiFactory.request((repository.target as ChatListApi).fetchChatList(params))
            .subscribe(
                ResultCallback(
                    this,
                    9
                )
            )
    }

    fun indexOfAgent(id: String): Int {
        // Throws if no list has been posted to chatListLiveData yet.
        val list =
            this.chatListLiveData.value!!
        val len = list.size
        var i = 0
        while (i < len) {
            val item = list[i]
            // Returns the first match, so with duplicate ids the earliest index wins.
            if (item.agentBaseId == id) return i
            i++
        }
        // -1 means no item has that agentBaseId.
        return -1
    }

    override fun getLiveData(): MutableLiveData<*> {
        return this.chatListLiveData
    }
}
