package com.talralor.haiv2.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.ActivityWebviewBinding

/**
 * In-app web page (the terms, the privacy policy, H5 notifications): a WebViewFragment in
 * fragment_container shows the url it was opened with.
 */
class WebViewActivity : HaiKtBaseActivity<ActivityWebviewBinding, BaseViewModel>() {

    override fun initData2() {
        // After a re-creation the fragment manager has restored the page already.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val fragment = WebViewFragment()
            fragment.arguments = Bundle().apply { putString(KEY_URL, intent.getStringExtra(KEY_URL)) }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }

    companion object {
        const val KEY_URL = "url"

        @JvmStatic
        fun open(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
