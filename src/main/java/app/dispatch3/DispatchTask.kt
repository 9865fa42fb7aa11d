/*
 * Runs one of many three-argument callbacks as a Runnable, choosing the branch by kind and casting
 * first, second and third to the types that branch needs. The branches are unrelated to each
 * other: camera capture and surface handling, emoji font loading, media playback analytics, login
 * results, task chaining, performance metric dispatch and personalization logging. Each run
 * executes one branch and keeps no state beyond the four constructor values. A mismatched argument
 * fails with a ClassCastException, and several branches also force-unwrap arguments with !!,
 * throwing NullPointerException on null.
 */
package app.dispatch3

import analytics.FormatChangeEvent
import app.player.internal.PeriodInfoHolder
import analytics.PlaybackAnalytics
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.Pair
import android.util.Size
import android.view.Surface
import androidx.camera.core.ProcessingException
import androidx.emoji2.text.a
import callback.ErrorConsumer
import camera.CompletionListener
import camera.ModeSwitch
import camera.OptionsBundle
import com.applovin.sdk.AppLovinPostbackListener
import com.appsflyer.internal.AFb1tSDK
import com.appsflyer.internal.AFd1oSDK
import com.appsflyer.internal.AFh1nSDK
import com.appsflyer.internal.AFh1pSDK
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableList.Builder
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import connector.DefaultEventLogger
import connector.EventLogger
import drm.ListenerEntry
import drm.SessionEventListener
import emoji.FontLoaderConfig
import future.ResultCompleter
import inject.LazyProvider
import log.CameraLog
import login.LoginRequest
import login.NativeLoginHandler
import login.WebLoginHandler
import media.LoadInfo
import media.MediaPeriodKey
import media.SourceEventListener
import metrics.GaugeRecord
import metrics.NetworkRequestRecord
import metrics.PerfMetricMessage
import metrics.TraceRecord
import permission.PermissionRequest
import personalization.PersonalizationListener
import preview.SurfaceViewPreview
import remoteconfig.ConfigSnapshot
import session.PerformanceSession
import shared.ObjectHolder
import surface.SurfaceProvisionRequest
import tasks.CompletionForwarder
import tracking.AnalyticsTracker
import transport.MetricDispatcher
import video.RenderTarget
import video.VideoEventDispatcher
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

/**
 * Any kind value without a matching branch reaches the final else, which logs personalization
 * assignments.
 */
class DispatchTask(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val cameraControl = first as CameraControlImpl
                // The callback is registered with its executor. The set and the map are both keyed
                // by the same callback object, so adding it again keeps one set entry and replaces
                // its executor in the map.
                val executor = second as Executor?
                val callback = third as androidx.camera.core.impl.CameraCaptureCallback?
                val callbackSet = cameraControl.captureCallbacks
                (callbackSet.callbacks as MutableSet<Any?>).add(callback)
                (callbackSet.callbackExecutors as MutableMap<Any?, Any?>).put(callback, executor)
            }

            1 -> {
                // A null session or surface throws NullPointerException at the !! before
                // onSurfacePrepared is reached.
                val executor = first as androidx.camera.camera2.internal.compat.l_2
                val cameraCaptureSession = second as CameraCaptureSession?
                val surface = third as Surface?
                executor.a.onSurfacePrepared(cameraCaptureSession!!, surface!!)
            }

            3 -> {
                val cameraInterface = first as ObjectHolder
                val cameraState = second as androidx.lifecycle.LiveData<Any?>?
                val newCameraState = third as androidx.lifecycle.LiveData<Any?>
                // Switches the mediator from the old LiveData to the new one and copies each new
                // value into the mediator. The old source is removed first, which matters when old
                // and new are the same object, because MediatorLiveData rejects re-adding a source
                // with a different observer.
                val redirected = cameraInterface.primary as androidx.lifecycle.MediatorLiveData<Any?>
                cameraState?.let {
                    redirected.removeSource(it)
                }
                redirected.addSource(newCameraState) { redirected.value = it }
            }

            4 -> {
                val cameraInterface = first as ModeSwitch
                val executor = second as Runnable
                val runnable = third as Runnable
                // Exactly one of the two runnables runs, chosen by enabled, on the calling thread.
                if (cameraInterface.enabled) {
                    executor.run()
                } else {
                    runnable.run()
                }
            }

            5 -> {
                val processor = first as com.google.common.reflect.k0_2
                // On ProcessingException, the error goes first to the processor's consumer and
                // then fails the completer. A null completer throws at the !! after the consumer
                // has already been told.
                val bundlingNode = third as ResultCompleter?
                try {
                    AnalyticsTracker.process(processor.d)
                } catch (e: ProcessingException) {
                    (processor.f as ErrorConsumer).accept(e)
                    bundlingNode!!.setException(e)
                    return
                }
                // Getting here without a processing failure is treated as an error.
                throw NullPointerException()
            }

            6 -> {
                val request = first as PermissionRequest
                val bundle = second as OptionsBundle?
                val entry = third as Map.Entry<*, *>?
                request.handleEntry(bundle, entry)
            }

            7 -> {
                val preview = first as SurfaceViewPreview
                val request = second as SurfaceProvisionRequest
                val cb = third as CompletionListener?
                val handler = preview.surfaceCallback
                handler.cancelPending()
                // While discardNext is set, this one request is refused: the flag is cleared, the
                // request is marked not provided, and its completer finishes with null. The next
                // request is then handled normally.
                if (handler.discardNext) {
                    handler.discardNext = false
                    request.markNotProvided()
                    request.completer.set(null)
                } else {
                    // Otherwise the request, listener and resolution are stored and provided is
                    // reset before tryProvideSurface is attempted.
                    handler.request = request
                    handler.listener = cb
                    val size: Size = request.resolution
                    handler.targetSize = size
                    handler.provided = false
                    // When no surface can be provided yet, the holder is fixed to the requested
                    // resolution (for example 1280 by 720), and the branch waits for a new
                    // surface.
                    if (!handler.tryProvideSurface()) {
                        CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        handler.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }

            8 -> {
                val config = first as FontLoaderConfig
                val task = second as com.google.android.gms.internal.consent_sdk.y_2
                val executorService = third as ThreadPoolExecutor
                // Any failure here is caught below, reported to task, and followed by shutting
                // down the executor. This includes the explicit RuntimeException raised when no
                // font provider is found.
                try {
                    val result = g3_2.a(config.context as Context?)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = result.a as androidx.emoji2.text.t_2
                    // The executor is assigned while holding the loader's f lock, so code
                    // synchronizing on the same object sees the assignment.
                    synchronized(loader.f) {
                        loader.h = executorService
                    }
                    result.a.b(androidx.emoji2.text.n_2(task, executorService))
                } catch (t: Throwable) {
                    task.n(t)
                    executorService.shutdown()
                }
            }

            9 -> {
                val owner = first as androidx.media3.exoplayer.t0_2
                val list = second as Builder<Any?>
                val period = third as MediaPeriodKey?
                val periods = list.build()
                val collector = owner.c as PlaybackAnalytics
                val player = collector.player!!
                val tracker = collector.periodTracker!!
                tracker.idList = ImmutableList.copyOf(periods)
                if (!periods.isEmpty()) {
                    tracker.primaryId = periods[0] as MediaPeriodKey?
                    tracker.secondaryId = period!!
                }
                // lastId is computed only when it is unset, from the player, the list just stored
                // and the primary id. rebuild then runs with the player's current timeline in
                // every case.
                if (tracker.lastId == null) {
                    tracker.lastId = PeriodInfoHolder.findMatching(player, tracker.idList, tracker.primaryId, tracker.period)
                }
                tracker.rebuild((player as androidx.media3.exoplayer.ExoPlayer).currentTimeline)
            }

            10 -> {
                val holder = first as ObjectHolder
                val pair = second as Pair<*, *>
                val info = third as LoadInfo?
                val collector = (holder.secondary as androidx.media3.exoplayer.b1_2).h
                val windowIndex = pair.first as Int
                val periodKey = pair.second as MediaPeriodKey?
                (collector as PlaybackAnalytics).loadStarted(windowIndex, periodKey, info)
            }

            11 -> {
                val holder = first as ObjectHolder
                val pair = second as Pair<*, *>
                val exception = third as Exception?
                val collector = (holder.secondary as androidx.media3.exoplayer.b1_2).h
                val windowIndex = pair.first as Int
                val periodKey = pair.second as MediaPeriodKey?
                (collector as PlaybackAnalytics).reportError(windowIndex, periodKey, exception)
            }

            12 -> {
                val measurement = first as l3_2
                val format = second as androidx.media3.common.Format?
                val evaluation = third as androidx.media3.exoplayer.DecoderReuseEvaluation?
                val owner = measurement.d as androidx.media3.exoplayer.c0_2
                // One snapshot is shared by the FormatChangeEvent and sendEvent. This branch
                // passes code 1009 and a trailing 1, while the video dispatcher branch below
                // passes 1017 and 0.
                val player = owner.b!!
                val collector = player.q as PlaybackAnalytics
                val snapshot = collector.createSnapshot()
                collector.sendEvent(snapshot, 1009, FormatChangeEvent(snapshot, format, evaluation, 1))
            }

            13 -> {
                // This branch and the next take the window index and period key from the first
                // argument and pass them, together with the third argument, to the listener given
                // as the second.
                val entry = first as ListenerEntry
                val listener = second as SessionEventListener
                val exception = third as Exception?
                listener.reportError(entry.windowIndex, entry.periodKey, exception)
            }

            14 -> {
                val target = first as PeriodEventTarget
                val listener = second as SourceEventListener
                val info = third as LoadInfo?
                listener.loadStarted(target.windowIndex, target.periodKey as MediaPeriodKey?, info)
            }

            15 -> {
                val renderTarget = first as RenderTarget
                renderTarget.update()
            }

            16 -> {
                val dispatcher = first as VideoEventDispatcher
                val format = second as androidx.media3.common.Format?
                val evaluation = third as androidx.media3.exoplayer.DecoderReuseEvaluation?
                val listener = dispatcher.d!!
                val player = (listener as androidx.media3.exoplayer.c0_2).b!!
                val collector = player.q as PlaybackAnalytics
                val snapshot = collector.createSnapshot()
                collector.sendEvent(snapshot, 1017, FormatChangeEvent(snapshot, format, evaluation, 0))
            }

            17 -> {
                val postbackService = first as com.applovin.impl.sdk.network.b_2
                val postback = second as com.applovin.impl.sdk.network.d_2?
                val listener = third as AppLovinPostbackListener?
                com.applovin.impl.sdk.network.b_2.e(postbackService, postback, listener)
            }

            18 -> {
                val caller = first as AFb1tSDK
                val context = second as Context?
                val intent = third as Intent?
                com.appsflyer.AppsFlyerLib.getInstance().performOnDeepLinking(intent!!, context!!)
            }

            19 -> {
                val reporter = first as AFd1oSDK
                val error = second as Throwable?
                val component = third as String?
                com.appsflyer.AFLogger.afErrorLogForExcManagerOnly(component, error)
            }

            20 -> {
                val scheduler = first as AFh1nSDK
                val job = second as AFh1pSDK?
                val handler = third as Runnable?
                handler?.run()
            }

            21 -> {
                val handler = first as WebLoginHandler
                val request = second as LoginRequest
                val values = third as Bundle
                // prepareResult may throw FacebookException. On success, completeLogin receives
                // the values and a null error. On failure, it receives null values and the
                // exception.
                try {
                    handler.prepareResult(values, request)

                    handler.completeLogin(request, values, null)
                } catch (exception: FacebookException) {
                    handler.completeLogin(request, null, exception)
                }
            }

            22 -> {
                val handler = first as NativeLoginHandler
                val request = second as LoginRequest
                val extras = third as Bundle
                // FacebookServiceException is caught before the broader FacebookException, so
                // service errors report the type, the message and the code as a string from the
                // request error, while other errors report only the message.
                try {
                    handler.prepareResult(extras, request)

                    handler.handleSuccess(extras, request)
                } catch (e: FacebookServiceException) {
                    val requestError = e.requestError
                    handler.handleFailure(request, requestError.errorType, requestError.errorMessage, requestError.errorCode.toString())
                } catch (exception: FacebookException) {
                    handler.handleFailure(request, null, exception.message, null)
                }
            }

            23 -> {
                val callable = first as Callable<*>
                val executor = second as Executor
                val completionSource = third as TaskCompletionSource<Any?>

                // The Task returned by the callable has its completion forwarded to
                // completionSource on executor. If call throws, or returns null or a non-Task, the
                // source fails with that exception instead.
                try {
                    val newTask = callable.call() as Task<Any?>
                    newTask.continueWith(executor, CompletionForwarder(1, completionSource))
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }

            24 -> {
                val service = first as com.google.firebase.messaging.EnhancedIntentService
                val intent = second as Intent
                val completionSource = third as TaskCompletionSource<Any?>
                // The finally block sets a null result even when handleIntent throws, so anyone
                // waiting on the source is released. The exception still propagates out of run.
                try {
                    service.handleIntent(intent)
                } finally {
                    completionSource.setResult(null)
                }
            }

            25 -> {
                val sessionManager = first as SessionManager
                val context = second as Context?
                val session = third as PerformanceSession?
                sessionManager.setApplicationContext(context!!)
            }

            26 -> {
                val dispatcher = first as MetricDispatcher
                val trace = second as TraceRecord?
                val applicationProcessState = third as ApplicationProcessState?
                val builder = PerfMetricMessage.newBuilder()
                builder.copyOnWrite()
                PerfMetricMessage.setTrace(builder.instance as PerfMetricMessage, trace)
                dispatcher.dispatch(builder, applicationProcessState)
            }

            27 -> {
                val dispatcher = first as MetricDispatcher
                val networkRequest = second as NetworkRequestRecord?
                val applicationProcessState = third as ApplicationProcessState?
                val builder = PerfMetricMessage.newBuilder()
                builder.copyOnWrite()
                PerfMetricMessage.setNetworkRequest(builder.instance as PerfMetricMessage, networkRequest)
                dispatcher.dispatch(builder, applicationProcessState)
            }

            28 -> {
                val dispatcher = first as MetricDispatcher
                val gauge = second as GaugeRecord?
                val applicationProcessState = third as ApplicationProcessState?
                val builder = PerfMetricMessage.newBuilder()
                builder.copyOnWrite()
                PerfMetricMessage.setGauge(builder.instance as PerfMetricMessage, gauge)
                dispatcher.dispatch(builder, applicationProcessState)
            }

            else -> {
                val listener = first as PersonalizationListener
                val key = second as String
                val snapshot = third as ConfigSnapshot
                // Logging needs all of the following: an available logger, non-empty metadata,
                // non-empty configs, an entry for key in the metadata and a non-empty choiceId. If
                // any of these is missing, the branch returns silently.
                val state = listener.state
                val provider = state.connectorProvider as LazyProvider<*>
                val logger = provider.get() as EventLogger? ?: return
                val metadata = snapshot.personalizationMetadata
                if (metadata.length() < 1) {
                    return
                }
                val configs = snapshot.configs
                if (configs.length() < 1) {
                    return
                }
                val armMetadata = metadata.optJSONObject(key)
                if (armMetadata == null) {
                    return
                }
                val choiceId = armMetadata.optString("choiceId")
                if (choiceId.isEmpty()) {
                    return
                }
                val assignments = state.armAssignments as MutableMap<Any?, Any?>
                // Log only when the choice for this arm has changed.
                synchronized(assignments) {
                    // The comparison and the store happen under one lock, so concurrent calls
                    // carrying the same choice log only once. For example, with key k stored as
                    // c1, a call with c1 returns, while a call with c2 stores c2 and logs.
                    if (choiceId == assignments[key]) {
                        return
                    }
                    assignments[key] = choiceId
                }
                val bundle = BundleFactory.create("arm_key", key)
                bundle.putString("arm_value", configs.optString(key))
                bundle.putString("personalization_id", armMetadata.optString("personalizationId"))
                // armIndex defaults to -1 when the metadata lacks it.
                bundle.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                bundle.putString("group", armMetadata.optString("group"))
                val eventLogger = logger as DefaultEventLogger
                eventLogger.logEvent("fp", bundle, "personalization_assignment")
                // A second event carries only the choiceId, under _fpid.
                val fpidBundle = Bundle()
                fpidBundle.putString("_fpid", choiceId)
                eventLogger.logEvent("fp", fpidBundle, "_fpc")
            }
        }
    }
}
