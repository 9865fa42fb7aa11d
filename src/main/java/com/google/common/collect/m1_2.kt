package com.google.common.collect

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.codec.RequestBuilder
import app.log.ToastHelper
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.base.ktx.safeRequest
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.base.net.AppException
import kotlinx.coroutines.launch

/**
 * App helpers under one name: child-view lookup for the view bindings, dp to px, hiding the soft
 * keyboard, argument checks and the view-model request launcher. Subclasses are the request
 * parameter handlers, which apply one value to a request being built.
 */
abstract class m1_2(@Suppress("UNUSED_PARAMETER") unused: Any?) {

    /** Applies value to the request that builder is building. */
    abstract fun b(builder: RequestBuilder, value: Any?)

    companion object {
        /** The view with this id under rootView, or null when there is none. */
        @JvmStatic
        fun <T : View> F(id: Int, rootView: View): T? = ViewBindings.findChildViewById(rootView, id)

        /** dp to pixels, rounded to the nearest pixel. */
        @JvmStatic
        fun D(context: Context, dp: Float): Int =
            (dp * context.resources.displayMetrics.density + 0.5f).toInt()

        /** Hides the soft keyboard of the activity's focused view. A null activity does nothing. */
        @JvmStatic
        fun O(activity: Activity?) {
            if (activity == null) return
            val view = activity.currentFocus ?: activity.window.decorView
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Hides the soft keyboard of the window view belongs to. */
        @JvmStatic
        fun P(view: View) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }

        /** Turns off the over-scroll glow of the pager's inner RecyclerView. */
        @JvmStatic
        fun g(viewPager: ViewPager2) {
            (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        }

        /** Returns value, or throws NullPointerException when it is null. */
        @JvmStatic
        fun <T> v(value: T?): T = value ?: throw NullPointerException("null reference")

        /** Returns value, or throws IllegalArgumentException when it is null or empty. */
        @JvmStatic
        fun s(value: String?): String {
            if (value.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null")
            return value
        }

        /** The request launcher with every argument given; see [h0]. */
        @JvmStatic
        fun <R> g0(
            viewModel: BaseViewModel,
            block: suspend () -> R,
            success: (R) -> Any?,
            failure: (R) -> Any?,
            error: (AppException) -> Any?,
            showLoading: Boolean,
            dismissLoading: Boolean,
        ) = viewModel.h0(block, success, failure, error, showLoading, dismissLoading)

        /** The request launcher; see the extension function [h0]. */
        @JvmStatic
        fun <R> h0(
            viewModel: BaseViewModel,
            block: suspend () -> R,
            success: (R) -> Any?,
            failure: (R) -> Any? = ::showFailure,
            error: (AppException) -> Any? = ::showError,
            showLoading: Boolean = false,
            dismissLoading: Boolean = true,
        ) = viewModel.h0(block, success, failure, error, showLoading, dismissLoading)

        /**
         * The request launcher where mask picks the arguments that take their defaults: bit 2
         * failure, bit 3 error, bit 4 showLoading, bit 5 dismissLoading (bit 0 is block).
         */
        @JvmStatic
        fun <R> h0(
            viewModel: BaseViewModel,
            block: suspend () -> R,
            success: (R) -> Any?,
            failure: ((R) -> Any?)?,
            error: ((AppException) -> Any?)?,
            showLoading: Boolean,
            dismissLoading: Boolean,
            mask: Int,
        ) = viewModel.h0(
            block,
            success,
            if (mask and 4 != 0) ::showFailure else failure!!,
            if (mask and 8 != 0) ::showError else error!!,
            if (mask and 16 != 0) false else showLoading,
            if (mask and 32 != 0) true else dismissLoading,
        )
    }
}

/** The default failure callback: shows the server's message. */
private fun showFailure(response: Any?) {
    ToastHelper.showShort((response as ApiResponse<*>).responseMsg)
}

/** The default error callback: shows the error's message. */
private fun showError(error: AppException) {
    ToastHelper.showShort(error.errorMsg)
}

/**
 * Runs block in the view model's scope through [safeRequest]: a response with code 200 goes to
 * success, any other response to failure, and a thrown exception to error. showLoading shows the
 * loading state while the request runs; dismissLoading clears it when the request ends.
 */
fun <R> BaseViewModel.h0(
    block: suspend () -> R,
    success: (R) -> Any?,
    failure: (R) -> Any? = ::showFailure,
    error: (AppException) -> Any? = ::showError,
    showLoading: Boolean = false,
    dismissLoading: Boolean = true,
) {
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        safeRequest(
            showLoading,
            { block() as ApiResponse<Any?> },
            dismissLoading,
            { success(it as R) },
            { failure(it as R) },
            { error(it) },
        )
    }
}
