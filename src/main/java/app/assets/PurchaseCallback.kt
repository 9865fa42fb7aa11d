/*
 * Receives the server's reply to the subscription-creation request. On success it launches the
 * billing purchase for the SKU that matches the plan, cycle and discount flags captured at tap
 * time.
 */
package app.assets

import network.ResultCallback

class PurchaseCallback(
    val presenter: MyAssetsViewModel,
    val deluxe: Boolean,
    val monthly: Boolean,
    val discounted: Boolean
) : ResultCallback(0) {
    override fun onSuccess(result: Any?) {
        // One of eight view-model SKUs is chosen by deluxe, then monthly, then discounted. For
        // example, plus, annual and discounted gives plusAnnualDiscountedSku. The reply in result
        // is not read.
        val sku = when {
            deluxe -> {
                when {
                    monthly -> {
                        if (discounted) {
                            presenter.deluxeMonthlyDiscountedSku
                        } else {
                            presenter.deluxeMonthlySku
                        }
                    }
                    discounted -> {
                        presenter.deluxeAnnualDiscountedSku
                    }
                    else -> {
                        presenter.deluxeAnnualSku
                    }
                }
            }
            else -> {
                when {
                    monthly -> {
                        if (discounted) {
                            presenter.plusMonthlyDiscountedSku
                        } else {
                            presenter.plusMonthlySku
                        }
                    }
                    discounted -> {
                        presenter.plusAnnualDiscountedSku
                    }
                    else -> {
                        presenter.plusAnnualSku
                    }
                }
            }
        }
        // "subs" marks the SKU as a subscription rather than a one-time product.
        presenter.googlePayServer.launchPurchase(sku, "subs")
    }

    override fun onFailure(kind: Int, message: String?) {
        presenter.setLoading(true)
    }

}
