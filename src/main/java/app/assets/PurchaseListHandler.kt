/*
 * Acts as a data callback for the store screen, and the kind given at construction picks its
 * behaviour. Kind 0 takes a clicked resource item, opens the matching recharge dialog and logs the
 * click. Kind 1 rebuilds the diamond and resource grids from shop options, then installs a kind-0
 * handler as the purchase presenter's listener. Any other kind rebinds the special diamond card
 * from the cached options. Each call reads the activity's current binding, handler and presenter
 * rather than keeping its own copies.
 */
package app.assets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.databinding.DiamondItemBinding
import com.talralor.haiv2.databinding.PurchaseDiamondLayoutBinding
import com.talralor.haiv2.databinding.ResourceItemBinding
import com.talralor.haiv2.pay.StoreActivity
import com.talralor.haiv2.pay.wallet.PurchaseItem
import com.talralor.haiv2.pay.wallet.PurchaseOptions
import app.agent.AgentDependencyProvider
import app.diamond.DiamondManager
import app.imageutil.loadImage
import app.sensitive.DialogUtils
import analytics.Analytics

class PurchaseListHandler(
    private val activity: StoreActivity,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        // Kind is fixed for each instance, so one instance always runs the same branch.
        when (kind) {
            0 -> {
                // The cast makes data usable as a PurchaseItem for the rest of this branch; any
                // other type throws here.
                data as PurchaseItem
                // Only these three names react; any other name shows no dialog and logs nothing.
                when (data.name) {
                    "recharge_100_chat_image" -> {
                        // A null description gives the dialog an empty title; each name passes its
                        // own provider.
                        DialogUtils.showDialog(
                            activity = activity,
                            title = data.description ?: "",
                            provider = AgentDependencyProvider.recharge100ImageProvider
                        )
                        // All three names send the same Buy_Resource_Click event shape, carrying
                        // the name, the resource amount and the price.
                        Analytics.track(
                            Analytics.newEvent("Buy_Resource_Click")
                                .addParam(data.name, "name")
                                .addParam(data.resourceAmount, "quantity")
                                .addParam(data.price, "price")
                        )
                    }

                    "recharge_500_chat_image" -> {
                        DialogUtils.showDialog(
                            activity = activity,
                            title = data.description ?: "",
                            provider = AgentDependencyProvider.recharge500ImageProvider
                        )
                        Analytics.track(
                            Analytics.newEvent("Buy_Resource_Click")
                                .addParam(data.name, "name")
                                .addParam(data.resourceAmount, "quantity")
                                .addParam(data.price, "price")
                        )
                    }

                    "recharge_100_chat_voice" -> {
                        DialogUtils.showDialog(
                            activity = activity,
                            title = data.description ?: "",
                            provider = AgentDependencyProvider.recharge100VoiceProvider
                        )
                        Analytics.track(
                            Analytics.newEvent("Buy_Resource_Click")
                                .addParam(data.name, "name")
                                .addParam(data.resourceAmount, "quantity")
                                .addParam(data.price, "price")
                        )
                    }
                }
            }

            // Null options skip both grids, and each shop list is handled on its own, so one grid
            // can be rebuilt while the other stays as it was.
            1 -> {
                (data as PurchaseOptions?)?.diamondShop?.let { diamondShop ->
                    val purchaseHandler = activity.purchaseHandler
                    val viewGroup = (activity.mBinding as PurchaseDiamondLayoutBinding).normalUserPurchase
                    // Clearing first keeps a repeated call from leaving old cards in front of the
                    // new ones.
                    viewGroup.removeAllViews()
                    // Three cards per row between the side paddings and the two gaps.
                    val itemWidth = (m3_2.w(purchaseHandler.context) - (m3_2.t(16) * 2) - (m3_2.t(8) * 2)) / 3
                    // Card height keeps the 114:152 ratio.
                    val itemHeight = itemWidth * 1.0f / 114 * 152
                    diamondShop.forEachIndexed { index, item ->
                        val diamondItemBinding = DiamondItemBinding.inflate(
                            LayoutInflater.from(purchaseHandler.context),
                            viewGroup,
                            false
                        )
                        // The width is an Int from integer division by 3, so up to two leftover
                        // pixels are dropped.
                        diamondItemBinding.root.layoutParams.width = itemWidth
                        // The height was computed as a Float, for example width 300 gives 300 /
                        // 114 * 152 = 400, and it is truncated to Int here.
                        diamondItemBinding.root.layoutParams.height = itemHeight.toInt()
                        // Indices 0, 3 and 6 begin a row and get no start margin, while 1, 2, 4
                        // and 5 get the gap, so the first card of each row sits flush.
                        if (index % 3 != 0) {
                            (diamondItemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                m3_2.t(8)
                        }
                        viewGroup.addView(diamondItemBinding.root)
                        // Binding runs only after the card view has been added to the container.
                        purchaseHandler.bindDiamondItem(diamondItemBinding, item)
                    }
                }
                (data as PurchaseOptions?)?.resourceShop?.let { resourceShop ->
                    val presenter = activity.purchasePresenter
                    val viewGroup2 = (activity.mBinding as PurchaseDiamondLayoutBinding).resourcePurchase
                    viewGroup2.removeAllViews()
                    // The sizing is the same as in the diamond grid, but it is taken from the
                    // presenter's context.
                    val itemWidth = (m3_2.w(presenter.context) - (m3_2.t(16) * 2) - (m3_2.t(8) * 2)) / 3
                    val itemHeight = itemWidth * 1.0f / 114 * 152
                    resourceShop.forEachIndexed { index, item ->
                        val resourceItemBinding = ResourceItemBinding.inflate(
                            LayoutInflater.from(
                                presenter.context
                            ), viewGroup2, false
                        )
                        resourceItemBinding.root.layoutParams.width = itemWidth
                        resourceItemBinding.root.layoutParams.height = itemHeight.toInt()
                        if (index % 3 != 0) {
                            (resourceItemBinding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart =
                                m3_2.t(8)
                        }
                        viewGroup2.addView(resourceItemBinding.root)
                        // Fills in the image, amount and price, then applies the same
                        // light-diamond styling to every resource card.
                        resourceItemBinding.image.loadImage(item.imageUrl)
                        resourceItemBinding.tvValue.text = "${item.resourceAmount}"
                        resourceItemBinding.tvPrice.text = "${item.amount}"
                        resourceItemBinding.lyBg.setBackgroundResource(R.drawable.diamond_light)
                        resourceItemBinding.tvPrice.setTextColor(presenter.context.getColor(R.color.white))
                        resourceItemBinding.borderView.setBackgroundResource(R.drawable.diamond_item_bg_border)
                        resourceItemBinding.tvPrice.setBackgroundResource(R.drawable.blue_gradient_bottom_radius8)
                        resourceItemBinding.root.setBackgroundResource(R.drawable.diamond_item_bg)
                        // A click goes to the presenter with kind 14 and this item.
                        resourceItemBinding.root.setOnClickListener(GenericClickListener(presenter, 14, item))
                    }
                    // This is set only when resourceShop is non-null, and it replaces any earlier
                    // listener with a new kind-0 handler.
                    activity.purchasePresenter.listener = PurchaseListHandler(activity, 0)
                }
            }

            else -> {
                val purchaseHandler = activity.purchaseHandler
                activity.mViewModel as PayViewModel
                // Rebind the dedicated diamond card with the cached item of type 2.
                val item = DiamondManager.purchaseOptions?.diamondShop?.firstOrNull { it.type == 2 }
                // Only the first diamond item of type 2 is used; if the cache has none, or the
                // special card binding is null, nothing changes.
                if (item != null) {
                    purchaseHandler.specialItemBinding?.let { purchaseHandler.bindDiamondItem(it, item) }
                }
            }
        }
    }

}
