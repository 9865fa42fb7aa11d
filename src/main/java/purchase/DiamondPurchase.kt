package purchase

import android.content.Context
import com.talralor.haiv2.pay.StoreActivity

/** Too few diamonds: the diamond store opens so more can be bought. */
fun Context.startDiamondPurchase() {
    StoreActivity.start(this)
}
