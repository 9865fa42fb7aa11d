/*
 * Serves as several callbacks for the assets screen, picked by linkType. Types 0 and 2 open the
 * terms or privacy document when a link is tapped. Types 1 and 3 attach a white ClickSpan to a
 * span holder, and that span later invokes a type 0 or type 2 instance. Any other type receives
 * the loaded subscribe options and user info, stores them in MyAssetsViewModel, starts or hides
 * the discount countdown, and moves the ViewPager to page 1. The discountMillis set there is what
 * MyAssetsClickListener reads to choose a discounted purchase.
 */
package app.assets

import network.ApiFactory
import android.graphics.Color
import android.view.View
import app.log.DiscountCountDownTimer
import app.spans.ClickSpan
import app.spans.SpanStyleHolder
import com.talralor.haiv2.databinding.MyAssetsLayoutBinding
import com.talralor.haiv2.login.data.model.UserInfoBean
import com.talralor.haiv2.pay.MyAssetsActivity
import com.talralor.haiv2.pay.wallet.SubscribeOptions
import com.talralor.haiv2.webview.WebViewActivity

class MyAssetsLinkLambda(
    val activity: MyAssetsActivity,
    val linkType: Int
) : (Any) -> Unit {
    override fun invoke(args: Any) {
        when (linkType) {
            // The cast follows the type: click types expect a View, span types a SpanStyleHolder
            // and other types a Pair. An argument of the wrong type throws ClassCastException.
            0 -> onLinkClick(args as View)
            1 -> addLinkText(args as SpanStyleHolder)
            2 -> onLinkClick(args as View)
            3 -> addLinkText(args as SpanStyleHolder)
            else -> {
                val (options, userInfo) = args as Pair<SubscribeOptions?, UserInfoBean?>
                // If either value is null the whole update is skipped, leaving the view model,
                // timer and page unchanged.
                if (options != null && userInfo != null) {
                    val viewModel = activity.viewModel as MyAssetsViewModel
                    viewModel.subscribeOptions = options
                    viewModel.userInfo = userInfo
                    val expiry = options.discountRemainTime
                    if (expiry != null && expiry > 0) {
                        activity.discountMillis = expiry
                        // Any running countdown is cancelled first, so only one timer drives the
                        // display. The new timer gets expiry times 1000, so 90 becomes 90000.
                        activity.discountTimer?.cancel()
                        activity.discountTimer = DiscountCountDownTimer(activity, expiry * 1000).apply {
                            start()
                        }
                        val binding = activity.binding as MyAssetsLayoutBinding
                        binding.tvTimer.visibility = View.VISIBLE
                        binding.discountBg.visibility = View.VISIBLE
                    } else {
                        val binding = activity.binding as MyAssetsLayoutBinding
                        binding.tvTimer.visibility = View.GONE
                        binding.discountBg.visibility = View.GONE
                    }
                    val binding = activity.binding as MyAssetsLayoutBinding
                    // Page 1 is selected without smooth scrolling after every load that has both
                    // values.
                    binding.viewPager.setCurrentItem(1, false)
                }
            }
        }
    }

    fun onLinkClick(args: View) {
        when (linkType) {
            0 -> {
                WebViewActivity.open(
                    context = activity,
                    url = ApiFactory.url("https://docs.example/resource/web/Terms_of_Service.pdf"),
                )
            }
            else -> {
                WebViewActivity.open(
                    context = activity,
                    url = ApiFactory.url("https://docs.example/resource/web/Privacy_Policy.pdf"),
                )
            }
        }
    }
    /**
     * This is called only for types 1 and 3. Type 1 links to the terms handler (type 0) and type 3
     * links to the privacy handler (type 2).
     */
    fun addLinkText(args: SpanStyleHolder) {
        when (linkType) {
            1 -> {
                args.clickSpan =
                    ClickSpan(
                        Color.parseColor("#ffffff"),
                        MyAssetsLinkLambda(activity, 0)
                    )
            }
            else -> {
                args.clickSpan =
                    ClickSpan(
                        Color.parseColor("#ffffff"),
                        MyAssetsLinkLambda(activity, 2)
                    )
            }
        }
    }
}
