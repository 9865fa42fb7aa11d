/*
 * Base activity that inflates its view binding and obtains its view model from the generic type
 * arguments the concrete subclass declares. initData inflates the binding and sets it as the
 * content view. initView then runs initData2 and defers onDataReady through a post on the root
 * view.
 */
package com.talralor.haiv2.base

import androidx.lifecycle.ViewModelStoreOwner
import com.google.common.reflect.k0_2
import com.talralor.haiv2.base.ktx.inflateWithGeneric
import java.lang.reflect.ParameterizedType

open class HaiKtBaseActivity<VB : androidx.viewbinding.ViewBinding, VM : BaseViewModel> : HaiBaseActivity() {

    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    /** The inflated binding, as subclasses and their helpers read it. */
    val binding: VB get() = mBinding
    val binding2: VB get() = mBinding

    /** The view model, as the screens' helpers read it. */
    val viewModel2: VM get() = mViewModel

    @Suppress("UNCHECKED_CAST")
    fun <T> getViewModel2(): T = mViewModel as T

    override fun getViewModel(): VM {
        val viewModelProvider = k0_2(this as ViewModelStoreOwner)
        // Reads the direct superclass's type arguments, so the concrete class must extend this
        // class itself with explicit types; otherwise this throws.
        val modelClass = this::class.java.genericSuperclass.let { type ->
            val params = (type as? ParameterizedType)?.actualTypeArguments
                ?: throw RuntimeException("Missing type parameter.")

            // DEFAULT_INDEX + 1 is 1, which selects the VM argument; index 0 is VB.
            when (val temp = params[DEFAULT_INDEX + 1]) {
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

    final override fun initData() {
        mBinding = this.inflateWithGeneric<VB>(layoutInflater)
        setContentView(mBinding.root)
    }

    final override fun initView() {
        super.initView()

        initData2()

        // post queues onDataReady on the view, so it runs in a later main-thread turn, after
        // initView and initData2 have returned.
        mBinding.root.post {
            onDataReady()
        }
    }

    open fun initData2() {

    }

    open fun onDataReady() {

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
