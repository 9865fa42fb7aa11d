package recharge

import android.content.Context
import android.content.Intent
import com.talralor.haiv2.pay.StoreActivity

/**
 * Where the app sends a user whose diamonds don't cover a purchase.
 */
object NetConfig {
    /** Opens the store to buy diamonds. */
    @JvmStatic
    fun showRecharge(context: Context) {
        context.startActivity(Intent(context, StoreActivity::class.java))
    }
}
