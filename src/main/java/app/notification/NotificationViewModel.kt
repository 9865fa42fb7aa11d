package app.notification

import androidx.fragment.app.u0_2
import androidx.lifecycle.MutableLiveData
import com.google.common.collect.m1_2
import com.talralor.haiv2.base.PagingViewModel

/**
 * The notification screens' view model: each tab's page of notices ("to_all" or "to_creator"),
 * and the flags that let one tapped notice load its character or roleplay at a time.
 */
class NotificationViewModel : PagingViewModel() {

    val api: NotificationApi by lazy { u0_2.k(NotificationApi::class.java) }

    /** The tab's kind of notices, sent as the type query. */
    var type = "to_all"

    /** Set while a tapped notice loads its character; cleared when the load ends. */
    var characterLoading = false

    /** Set while a tapped notice loads its roleplay; cleared when the load ends. */
    var roleplayLoading = false

    /** The notices of the page loaded last. */
    val resultData = MutableLiveData<Any?>()

    override fun getLiveData(): MutableLiveData<Any?> = resultData

    override fun loadData() {
        val params = mapOf("type" to type, "pageNum" to page.toString(), "pageSize" to pageSize.toString())
        m1_2.h0(this, { NotificationsLoader(this, params).load() }, ResponseHandler2(6, this))
    }
}
