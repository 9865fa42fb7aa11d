package app.store

import android.content.Context
import com.talralor.haiv2.pay.StoreActivity
import com.talralor.haiv2.pay.wallet.PurchaseItem

/**
 * The store's resource packs (chat images, voice): a tapped pack goes to listener.
 */
class PurchaseItemPresenter(val activity: StoreActivity) {
    val context: Context get() = activity

    var listener: ((PurchaseItem) -> Unit)? = null

    /** The name the pack cards' click listener reads listener by. */
    val onItemSelected: ((PurchaseItem) -> Unit)? get() = listener
}
