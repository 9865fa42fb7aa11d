/*
 * Purchase screen built on HaiKtBaseActivity: initData2 sets up the purchase handler's listener
 * and the back button, and every resume restyles the system bars. Once onDataReady runs, it
 * creates a GooglePayClient on the view model and starts its connection. It then observes both
 * DiamondManager's purchase options and the view model's resultLiveData. onDestroy ends that
 * client's connection, so it relies on onDataReady having assigned googlePayServer first.
 */
package com.talralor.haiv2.pay

import android.content.Context
import android.content.Intent
import androidx.datastore.core.x_2
import com.gyf.immersionbar.ImmersionBar
import com.talralor.haiv2.R
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.PurchaseDiamondLayoutBinding
import app.challenge.ActionClickListener
import app.handlers.DispatchLambda
import app.diamond.DiamondManager
import app.assets.FunctionObserver
import app.assets.GooglePayClient
import app.assets.PayViewModel
import app.assets.PurchaseListHandler
import app.store.PurchaseItemPresenter
import app.wallet.PurchaseHandler

class StoreActivity : HaiKtBaseActivity<PurchaseDiamondLayoutBinding, PayViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, StoreActivity::class.java))
        }
    }

    /**
     * Both helpers are built during construction with the activity itself, before onCreate runs.
     */
    val purchaseHandler = PurchaseHandler(this)
    val purchasePresenter = PurchaseItemPresenter(this)

    override fun initData2() {
        purchaseHandler.listener = DispatchLambda(this, 5)
        binding.ivBack.setOnClickListener(ActionClickListener(this, 4));

    }

    override fun onResume() {
        super.onResume()

        // Status bar styling via ImmersionBar
        val immersionBar = ImmersionBar.with(this)
        // Color 0 is fully transparent in ARGB.
        immersionBar.barParams.statusBarColor = 0
        immersionBar.statusBarView(binding.statusbar.statusbar)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        immersionBar.transparentNavigationBar()
        immersionBar.barParams.fullScreen = false
        immersionBar.navigationBarColor(R.color.black)
        immersionBar.navigationBarDarkIcon(false)
        // The settings above do nothing until init() applies them, so this call must stay last.
        immersionBar.init()

    }

    override fun onDataReady() {
        viewModel.run {
            googlePayServer = GooglePayClient(this@StoreActivity, observer)
            googlePayServer.startConnect(x_2(this@run, 9))
            // Both observers are tied to the activity's lifecycle: they deliver only while it is
            // at least started, and they are removed when it is destroyed.
            DiamondManager.loadPurchaseOptions().observe(this@StoreActivity, FunctionObserver(
                0, PurchaseListHandler(this@StoreActivity, 1)
            ))
            resultLiveData.observe(this@StoreActivity, FunctionObserver(
                0, PurchaseListHandler(this@StoreActivity, 2)
            ))

        }

    }

    override fun onDestroy() {
        super.onDestroy()

        viewModel.googlePayServer.endConnection()
    }

}
