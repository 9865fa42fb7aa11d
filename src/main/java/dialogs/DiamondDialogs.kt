/*
 * Builds and shows the daily free diamonds dialog. One inflated layout goes into a BaseDialog. Two
 * horizontal lists of day cards share today's index, and both click handlers get both adapters.
 * When the dialog came from the home pop-up, the close button also sends a request before the
 * dialog's own close handling.
 */
package dialogs

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.diamond.DiamondApi
import app.diamond.DiamondClickHandler
import app.diamond.DiamondItemAdapter
import app.diamond.DiamondManager
import app.diamond.DialogClickListener
import app.diamond.PlusDiamondItemAdapter
import appbar.BaseDialog
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.chat.NotificationAdapter
import com.talralor.haiv2.databinding.DiamondEverydayFreeBinding
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.pay.wallet.PurchaseItem
import network.ApiFactory

object DiamondDialogs {
    /**
     * The daily free diamonds dialog: the regular row and the Plus row of day cards, today's card
     * claimable. source is where it opened: 0 the home screen's pop-up, 1 the store; closing the
     * pop-up tells the server not to pop it again today.
     */
    @JvmStatic
    fun showPurchaseDialog(
        activity: HaiKtBaseActivity<*, *>,
        bean: DiamondBean,
        regularDays: List<PurchaseItem>?,
        plusDays: List<PurchaseItem>?,
        source: Int
    ) {
        val binding = DiamondEverydayFreeBinding.inflate(activity.layoutInflater)
        val dialog = BaseDialog(activity)
        dialog.setContentView(binding.root)
        binding.tvTotal.text = bean.totalDiamond.toString()

        // indexOfFirst gives -1 when no regular day is today or the list is null, and maxOf clamps
        // that to 0. For example, days marked [false, true, false] give 1, and none marked give 0.
        val todayIndex = maxOf(0, regularDays.orEmpty().indexOfFirst { it.isToday })

        // Each list has its own adapter with one provider for item type 0. Both providers take the
        // same bean and today index, so both rows are built against the same day.
        val regularAdapter = NotificationAdapter(0, 0)
        regularAdapter.addItemProvider(0, DiamondItemAdapter(bean, todayIndex))
        val plusAdapter = NotificationAdapter(0, 0)
        plusAdapter.addItemProvider(0, PlusDiamondItemAdapter(bean, todayIndex))
        binding.rvRegular.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRegular.adapter = regularAdapter
        binding.rvPlus.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPlus.adapter = plusAdapter
        regularAdapter.setData(regularDays)
        plusAdapter.setData(plusDays)
        // Each handler gets the binding, the dialog and both adapters, so a click in either row
        // reaches both lists. The two constructors take their arguments in different orders.
        regularAdapter.onItemClickListener =
            DiamondClickHandler(todayIndex, activity, binding, bean, dialog, regularAdapter, plusAdapter, source)
        plusAdapter.onItemClickListener =
            DiamondClickHandler(bean, todayIndex, activity, binding, dialog, regularAdapter, plusAdapter, source)

        // closePop stays null for the store (source 1), so closing from there sends no request.
        // The request's outcome is dropped, since both subscribe callbacks are empty.
        val closePop = if (source == 0) View.OnClickListener {
            ApiFactory.wrap((DiamondManager.requestQueue.c as DiamondApi).closeDailyFreePop())
                .subscribe({}, {})
        } else null
        binding.ivClose.setOnClickListener(DialogClickListener(closePop, dialog, 1))
        dialog.show()
    }
}
