package util

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import adapter.CardAdapter
import app.diamond.DiamondApi
import app.diamond.DiamondBalanceObserver
import app.diamond.DiamondManager
import com.talralor.haiv2.chat.DiamondReceiveCallback
import com.talralor.haiv2.databinding.DiamondEverydayFreeBinding
import com.talralor.haiv2.diamond.bean.DiamondBean
import network.ApiFactory

object AppUtils {
    /**
     * Claims today's free diamonds (POST /diamond/daily_free). Once the server has credited them,
     * the daily free dialog shows the new total, marks today's cards collected and closes.
     */
    @JvmStatic
    fun claimFreeDiamond(
        activity: AppCompatActivity,
        binding: DiamondEverydayFreeBinding,
        bean: DiamondBean,
        dialog: Dialog,
        firstAdapter: CardAdapter,
        secondAdapter: CardAdapter
    ) {
        val balanceLiveData = MutableLiveData<Any?>()
        balanceLiveData.observe(activity, DiamondBalanceObserver(binding, bean, firstAdapter, secondAdapter, dialog))
        ApiFactory.wrap((DiamondManager.requestQueue.c as DiamondApi).claimDailyFree())
            .subscribe(DiamondReceiveCallback(balanceLiveData, 1))
    }
}
