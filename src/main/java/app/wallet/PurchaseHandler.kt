package app.wallet

import android.content.Context
import android.view.View
import app.imageutil.loadImage
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.databinding.DiamondItemBinding
import com.talralor.haiv2.pay.StoreActivity
import com.talralor.haiv2.pay.wallet.PurchaseItem

/**
 * The store's diamond packs: binds each pack's card, and a tap hands the pack's product id to
 * listener (with whether it is a first-purchase pack, type 1). The daily free diamonds card (type
 * 2, no product id) is kept as specialItemBinding, so it can be bound again once claimed.
 */
class PurchaseHandler(val activity: StoreActivity) {
    val context: Context get() = activity

    /** Called with (productId, isType1) when a pack is tapped. */
    var listener: ((Any?, Any?) -> Any?)? = null

    /** The name the pack cards' click listener reads listener by. */
    val onPurchaseClick: ((Any?, Any?) -> Any?)? get() = listener

    var specialItemBinding: DiamondItemBinding? = null

    fun bindDiamondItem(binding: DiamondItemBinding, item: PurchaseItem) {
        binding.image.loadImage(item.imageUrl)
        binding.tvValue.text = if (item.extraAmount > 0) "${item.amount}+${item.extraAmount}" else "${item.amount}"
        binding.isBestValue.visibility = if (item.isBestValue == 1) View.VISIBLE else View.GONE
        if (item.type == 2) {
            specialItemBinding = binding
            binding.tvPrice.text = "Free"
        } else {
            binding.tvPrice.text = "US$${item.price}"
        }
        binding.root.setOnClickListener(GenericClickListener(this, 13, item))
    }
}
