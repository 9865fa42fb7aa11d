/*
 * Feeds asset and claim results into LiveData. Mode 0 publishes the assets response. Any other
 * mode treats the result as a claim: it toasts, resets claimFreeStatus to 0 on the shared
 * DiamondManager bean, republishes that bean and publishes the new balance.
 */
package com.talralor.haiv2.chat

import androidx.lifecycle.MutableLiveData
import network.ResultCallback
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.diamond.bean.DiamondReceiveResp
import com.talralor.haiv2.pay.MyAssetsBean
import app.log.ToastHelper
import app.diamond.DiamondManager

class DiamondReceiveCallback(
    val assetsLiveData: MutableLiveData<Any?>,
    val mode: Int
) : ResultCallback(0) {
    override fun onSuccess(o: Any?) {
        when (mode) {
            0 -> {
                assetsLiveData.setValue(o as MyAssetsBean?)
            }
            else -> {
                val receiveResp: DiamondReceiveResp? = o as DiamondReceiveResp?
                ToastHelper.showLong("You received some gems! \uD83D\uDE09\nRemember to collect your gifts every day!")
                val diamondBean: DiamondBean = DiamondManager.diamondBean
                diamondBean.claimFreeStatus = 0
                DiamondManager.diamondLiveData.setValue(diamondBean)
                DiamondManager.updateTotalDiamond(receiveResp!!.diamondBalance)
                // The same LiveData receives a MyAssetsBean in mode 0 but the bare balance here,
                // so its observers must handle both types.
                assetsLiveData.setValue(receiveResp.diamondBalance)
            }
        }
    }

    override fun onFailure(i: Int, str: String) {
        when (mode) {
            0 -> {
            }
            else -> {
                ToastHelper.showShort(str)
            }
        }
    }
}
