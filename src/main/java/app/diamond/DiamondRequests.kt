package app.diamond

import com.google.android.gms.internal.consent_sdk.p0_2
import com.talralor.haiv2.base.net.BaseResult
import com.talralor.haiv2.diamond.bean.DiamondBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import network.ApiFactory

object DiamondRequests {
    /**
     * Alias of the DiamondManager object. ResultMapper(0) calls updateTotalDiamond through it.
     */
    @JvmField
    val diamondUseCase: DiamondManager = DiamondManager

    /**
     * Same instance as DiamondManager.requestQueue, not a separate queue.
     */
    @JvmField
    val requestQueue: p0_2 = DiamondManager.requestQueue

    /** A diamond request run off the main thread, its answer delivered on it. */
    @JvmStatic
    fun <T : Any> schedule(source: Observable<T>): Observable<T> = ApiFactory.schedule(source)

    // Emits true on success, false on a failed result or any error.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun mapDiamondResult(netSource: Observable<BaseResult<DiamondBean>>): Observable<Boolean> =
        netSource
            .flatMap(ResultMapper(0) as Function<BaseResult<DiamondBean>, Observable<Boolean>>)
            .onErrorResumeNext(ResultMapper.FALLBACK as Function<Throwable, Observable<Boolean>>)
}
