/*
 * Builds a deferred suspend call that buys the given diamond item through the pay service.
 */
package app.assets

import com.talralor.haiv2.pay.wallet.DiamondCheckItem

fun checkDiamondItem(
    viewModel: PayViewModel,
    diamondCheckItem: DiamondCheckItem
): suspend () -> Any? = {
    (viewModel.payServiceLazy.value as PayApi).buyDiamond(diamondCheckItem)
}
