package com.talralor.haiv2.splash

import android.os.Bundle
import app.bootstrap.AppGlobals
import app.challenge.ActionRunnable
import app.bootstrap.DiamondBalanceSync
import character.CharacterStatusHelper
import com.google.common.reflect.k0_2
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.ActivitySplashAiBinding
import coroutine.launchTask
import placeholder.EmptyBase

class SplashActivity : HaiKtBaseActivity<ActivitySplashAiBinding, EmptyBase>() {

    override fun getViewModel(): EmptyBase {
        // Every read of viewModel reassigns mViewModel through k0_2.
        mViewModel = k0_2(this).h(EmptyBase::class.java)
        return mViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted on the decor view, so onDataReady runs on the main thread about 1000 ms after
        // onCreate.
        window.decorView.postDelayed({
            onDataReady()
        }, 1000L)
        // Once that work has started, on to the guide (first run) or the main screen.
        window.decorView.postDelayed(ActionRunnable(this, 3), 1000L)
    }

    override fun onDataReady() {
        // Runs on AppGlobals.appScope instead of a scope belonging to this activity.
        AppGlobals.appScope.launchTask(sync = DiamondBalanceSync())
        CharacterStatusHelper.requestShow()
    }
}
