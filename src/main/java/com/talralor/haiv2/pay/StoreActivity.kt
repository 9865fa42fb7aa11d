package com.talralor.haiv2.pay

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
import presenter.PurchaseItemPresenter
import purchase.PurchaseHandler

class StoreActivity : HaiKtBaseActivity<PurchaseDiamondLayoutBinding, PayViewModel>() {
    companion object

    private val backCallback = PurchaseHandler(this)
    private val lifecycleHelper = PurchaseItemPresenter(this)

    override fun initData2() {
        backCallback.listener = DispatchLambda(this, 5)
        binding.ivBack.setOnClickListener(ActionClickListener(this, 4));

    }

    /**
     * Styling runs on every resume, so it is reapplied whenever the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        // Status bar styling via ImmersionBar
        val immersionBar = ImmersionBar.with(this)
        immersionBar.m.b = 0
        immersionBar.m(binding.statusbar.statusbar)
        immersionBar.k()
        immersionBar.l(false)
        immersionBar.n()
        immersionBar.m.g = false
        immersionBar.f(R.color.black)
        immersionBar.g(false)
        immersionBar.d()

    }

    override fun onDataReady() {
        viewModel.run {
            // The client is stored on the view model, which is where onDestroy reaches it to close
            // the connection.
            googlePayServer = GooglePayClient(this@StoreActivity, observer)
            googlePayServer.startConnect(x_2(this@run, 9))
            // Both observers are tied to this activity's lifecycle, so they stop delivering once
            // it is destroyed.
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

        // Ends the connection started in onDataReady.
        viewModel.googlePayServer.endConnection()
    }

}
