package androidx.datastore.core

import androidx.viewbinding.ViewBinding
import com.talralor.haiv2.base.HaiKtBaseActivity

/** The screen's inflated binding, read the way the shared callbacks of this package call it. */
fun <VB : ViewBinding> HaiKtBaseActivity<VB, *>.getBinding(): VB = binding

/** The number of the page loaded last (pages count from 1). */
val com.talralor.haiv2.base.PagingViewModel.pageNum: Int get() = page
