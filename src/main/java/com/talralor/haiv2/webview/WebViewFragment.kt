package com.talralor.haiv2.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.HaiKtBaseFragment
import com.talralor.haiv2.databinding.FragmentWebviewBinding

/**
 * Loads the url argument in its WebView: links open in the same view, the page title shows in
 * tvTitle and the progress bar shows while a page loads.
 */
class WebViewFragment : HaiKtBaseFragment<FragmentWebviewBinding, BaseViewModel>() {

    override fun initView() {
        mBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                mBinding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                mBinding.progressBar.visibility = View.GONE
            }
        }
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                mBinding.tvTitle.text = title
            }
        }
        requireArguments().getString(WebViewActivity.KEY_URL)?.let { mBinding.webview.loadUrl(it) }
    }
}
