/*
 * Handles taps on the assets screen, with the constructor's action choosing the behaviour: 0
 * switches to monthly pricing, 1 switches to annual, 2 closes the activity, and any other value
 * starts a subscription purchase. The two toggles read and write the activity's isMonthly flag.
 * They then refresh prices, the subscribe button and the plan configs for the page the ViewPager
 * shows. The purchase path reads plan, cycle and discount state at tap time and asks the server to
 * create the subscription. It passes those values to PurchaseCallback, which launches the matching
 * billing flow.
 */
package app.assets

import analytics.Analytics
import android.view.View
import com.talralor.haiv2.databinding.MyAssetsLayoutBinding
import com.talralor.haiv2.pay.MyAssetsActivity
import java.util.HashMap
import network.ApiFactory

class MyAssetsClickListener(
    val activity: MyAssetsActivity,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Only a change of cycle refreshes the screen, so tapping monthly while already
                // monthly does nothing.
                if (!activity.isMonthly) {
                    activity.isMonthly = true
                    val binding = activity.binding as MyAssetsLayoutBinding
                    activity.updatePlanPrices(binding.viewPager.currentItem)
                    val pos = binding.viewPager.currentItem
                    // Page 1 is treated as the golden plan with subscribe button 1, and every
                    // other page as deluxe with button 2.
                    if (pos == 1) {
                        activity.showGoldenConfigs(true)
                        activity.updateSubscribeButton(1)
                    } else {
                        activity.updateSubscribeButton(2)
                        activity.showDeluxeConfigs(true)
                    }
                }
            }
            1 -> {
                if (activity.isMonthly) {
                    activity.isMonthly = false
                    val binding = activity.binding as MyAssetsLayoutBinding
                    activity.updatePlanPrices(binding.viewPager.currentItem)
                    val pos = binding.viewPager.currentItem
                    if (pos == 1) {
                        activity.showGoldenConfigs(false)
                        activity.updateSubscribeButton(1)
                    } else {
                        activity.updateSubscribeButton(2)
                        activity.showDeluxeConfigs(false)
                    }
                }
            }
            2 -> {
                activity.finish()
            }
            else -> {
                // In this path only page 2 counts as deluxe. Plan, cycle and discount flag are
                // read once here and passed by value to PurchaseCallback.
                val isDeluxe = (activity.binding as MyAssetsLayoutBinding).viewPager.currentItem == 2
                val viewModel = activity.viewModel as MyAssetsViewModel
                val monthly = activity.isMonthly
                val discounted = activity.discountMillis > 0
                viewModel.setLoading(true)
                val delegate = viewModel.delegate!!
                // For example, the deluxe page on the annual cycle sends type=haideluxe,
                // cycle=annual and trigger=plus.
                val map = HashMap<String, String>()
                map["trigger"] = "plus"
                map["type"] = if (isDeluxe) "haideluxe" else "haiplus"
                map["cycle"] = if (monthly) "monthly" else "annual"
                ApiFactory.wrap((delegate.apiHolder.value as PayApi2).createSubscription(map))
                    .subscribe(PurchaseCallback(viewModel, isDeluxe, monthly, discounted))
                if (isDeluxe) {
                    Analytics.logEvent(Analytics.createEvent("Buy_Deluxe_Click"))
                } else {
                    Analytics.logEvent(Analytics.createEvent("Buy_Plus_Click"))
                }
            }
        }
    }
}
