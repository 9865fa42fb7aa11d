/*
 * One Function class whose behaviour is chosen by kind: 0 maps a diamond BaseResult to an
 * Observable of Boolean, 1 maps a Throwable to false, 2 returns its input, and any other kind
 * reads the system property named by the input. mapDiamondResult uses kind 0 in flatMap and
 * FALLBACK in onErrorResumeNext.
 */
package app.diamond

import com.talralor.haiv2.base.net.BaseResult
import com.talralor.haiv2.diamond.bean.DiamondBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.log.ToastHelper

class ResultMapper(val kind: Int) : Function<Any, Any> {

    override fun toString(): String = when (kind) {
        2 -> "IdentityFunction"
        else -> super.toString()
    }

    override fun apply(input: Any): Any = when (kind) {
        0 -> DiamondRequests.diamondUseCase.run {
            input as BaseResult<*>
            if (input.code == 200) {
                updateTotalDiamond((input.data as DiamondBean).totalDiamond)
                Observable.just(true)
            } else if (input.code == 6000) {
                ToastHelper.showShort(input.msg)
                updateTotalDiamond((input.data as DiamondBean).totalDiamond)
                Observable.just(false)
            } else {
                Observable.just(false)
            }
        }
        1 -> {
            input as Throwable
            Observable.just(false)
        }
        2 -> input
        else -> System.getProperty(input as String) as Any
    }

    companion object {
        @JvmField
        val FALLBACK = ResultMapper(1)
    }
}
