/*
 * Base fragment that inflates its view binding and obtains its view model from the concrete
 * subclass's generic type arguments, in the same way as the activity base. onViewCreated runs
 * initView and then startObserver, so observers attach after the views are set up; both are empty
 * hooks here. Each onResume applies the system bar style again.
 */
package com.talralor.haiv2.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelStoreOwner
import com.google.common.reflect.k0_2
import com.gyf.immersionbar.ImmersionBar
import com.talralor.haiv2.R
import com.talralor.haiv2.base.ktx.inflateWithGeneric
import java.lang.reflect.ParameterizedType

open class HaiKtBaseFragment<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var mBinding: VB

    lateinit var mViewModel: VM

    override fun createViewModel(): BaseViewModel {
        val viewModelProvider = k0_2(this as ViewModelStoreOwner)
        val modelClass = this::class.java.genericSuperclass.let { type ->
            val params = (type as? ParameterizedType)?.actualTypeArguments
                ?: throw RuntimeException("Missing type parameter.")

            // Index 1 is the VM argument; a class that does not extend this one directly with
            // explicit types throws here.
            when (val temp = params[1]) {
                is Class<*> -> temp
                is ParameterizedType -> {
                    temp.rawType as Class<*>
                }

                else -> throw RuntimeException("Type argument VM is not a class: $temp")
            }
        }

        mViewModel = viewModelProvider.h(modelClass) as VM

        return mViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return initViewBinding(inflater, container, false)
    }

    open fun initViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): View {
        mBinding = this.inflateWithGeneric<VB>(inflater, container, attachToRoot)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        startObserver()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the style is set again each time the fragment returns to
        // the foreground: a transparent status bar with light icons, not full screen, and a black
        // navigation bar with light icons.
        val immersionBar = ImmersionBar.with(this)

        immersionBar.barParams.statusBarColor = 0
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(false)
        immersionBar.transparentNavigationBar()

        immersionBar.barParams.fullScreen = false

        immersionBar.navigationBarColor(R.color.black)
        immersionBar.navigationBarDarkIcon(false)
        immersionBar.init()
    }

    open fun initView() {

    }

    open fun startObserver() {

    }
}
