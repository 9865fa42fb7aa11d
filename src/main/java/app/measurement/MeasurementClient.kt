/*
 * Exposes measurement operations (deleting registrations, reading status, and registering sources
 * and triggers for apps and the web) as ListenableFuture results. Each method builds the same
 * pipeline. The manager call runs inside a block passed to AsyncBuilder.runAsync, with a scope
 * created from DispatcherProvider.background. That result then goes through e_2.c before being
 * returned. The class keeps no state besides the manager, so its calls need no particular order.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import builders.AsyncBuilder
import com.bumptech.glide.e_2
import com.google.common.util.concurrent.ListenableFuture
import concurrency.DispatcherProvider
import manager.MeasurementManager
import requests.DeletionRequest
import requests.MeasurementManagerFutures
import requests.WebSourceRegistrationRequest
import requests.WebTriggerRegistrationRequest
import scopes.ScopeFactory

class MeasurementClient(
    mMeasurementManager: MeasurementManagerFutures
) {

    /**
     * This is the only state. Every method forwards its arguments to this manager unchanged from
     * inside its async block.
     */
    private val mMeasurementManager: MeasurementManager = mMeasurementManager

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        return e_2.c(AsyncBuilder.runAsync(
            ScopeFactory.create(DispatcherProvider.background)
        ) {
            mMeasurementManager.deleteRegistrations(deletionRequest)
        })
    }

    /**
     * The future's Int is whatever the manager's getStatus returns; no mapping is applied here.
     */
    fun getStatus(): ListenableFuture<Int> {
        return e_2.c(AsyncBuilder.runAsync(
            ScopeFactory.create(DispatcherProvider.background)
        ) {
            mMeasurementManager.getStatus()
        })
    }

    /**
     * event may be null and is passed to the manager as it is.
     */
    fun registerSource(
        attributionSource: Uri,
        event: InputEvent?
    ): ListenableFuture<Unit> {
        val responseFuture: ListenableFuture<Unit> = e_2.c(AsyncBuilder.runAsync(
            ScopeFactory.create(DispatcherProvider.background)
        ) {
            mMeasurementManager.registerSource(attributionSource, event)
        })
        return responseFuture
    }

    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        val responseFuture: ListenableFuture<Unit> = e_2.c(AsyncBuilder.runAsync(
            ScopeFactory.create(DispatcherProvider.background)
        ) {
            mMeasurementManager.registerTrigger(trigger)
        })
        return responseFuture
    }

    /**
     * 请求注册web源
     */
    fun registerWebSource(
        request: WebSourceRegistrationRequest
    ): ListenableFuture<Unit> {
        return e_2.c(AsyncBuilder.runAsync(
            ScopeFactory.create(DispatcherProvider.background)
        ) {
            mMeasurementManager.registerWebSource(request)
        })
    }


    fun registerWebTrigger(
        request: WebTriggerRegistrationRequest
    ): ListenableFuture<Unit> {
        return e_2.c(AsyncBuilder.runAsync(
            ScopeFactory.create(DispatcherProvider.background)
        ) {
            mMeasurementManager.registerWebTrigger(request)
        })
    }
}
