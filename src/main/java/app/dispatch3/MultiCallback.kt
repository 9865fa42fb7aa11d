/*
 * Routes calls from several callback interfaces to one of many behaviours, with the integer kind
 * choosing the branch and target cast to the type that branch needs. Only runTask, accept and
 * invoke switch on kind; the other methods ignore it and always treat target as one fixed type. A
 * kind that does not match the real type of target fails at the first cast. Nothing is kept beyond
 * the two constructor values, so one instance can serve repeated calls of the same behaviour.
 */
package app.dispatch3

import android.app.Activity
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.view.Display
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.core.impl.u_2
import androidx.media3.common.VideoSize
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Player.Listener
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.c0_2
import app.camera.CameraResultHandler
import app.captureconfig.CaptureOptionsBuilder
import app.codec.CodecEntry
import app.codec.CodecScoreProvider
import app.codec.CodecUtils
import app.events.ErrorListener
import app.extractor.PositionMapper
import app.extractor.SampleIndexTable
import app.features.BooleanCallback
import app.function.MapFunction
import app.futures.FutureCompleter
import app.futures.FutureResolver
import app.media.util.ListenerEvent
import app.media.util.Logger
import app.media.util.MathUtils
import app.media.util.ValueConsumer
import app.parsing.ParsedEntry
import app.playback.PlayerTextUpdate
import app.session.RepeatingRequestWaiter
import app.surface.ClosableSurfaceOutput
import app.surface.PendingResult
import app.tasks.SwitchRunnable
import app.trackselection.TrackGroupEntry
import app.trackselection.TrackInfoFactory
import app.trackselection.TrackSelectionParams
import app.video.FrameReleaseHelper
import com.applovin.impl.ql_2
import com.applovin.impl.sdk.ad.b_2
import com.bumptech.glide.e_2
import com.facebook.FacebookException
import com.google.android.gms.internal.consent_sdk.y_2
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture

/**
 * Callback for several interfaces; [kind] selects the behaviour and [target] is the object it acts on.
 */
class MultiCallback(val target: Any?, val kind: Int) :
    FutureResolver,
    MapFunction,
    ListenerEvent,
    ValueConsumer,
    CodecScoreProvider,
    TrackInfoFactory,
    PositionMapper,
    ActivityResultCallback<ActivityResult>,
    BooleanCallback {

    /**
     * Starts or records the asynchronous work chosen by kind and hands the completer onward, so
     * the future is finished outside this method. It returns a text label naming the operation.
     */
    override fun runTask(completer: FutureCompleter): Any? {
        when (kind) {
            0 -> {
                val configurer = target as SessionConfigurer
                // Kind 0 runs the work on the configurer's own executor, and the runnable receives
                // the completer.
                val task = SwitchRunnable(configurer, 1, completer)
                configurer.executor.execute(task)

                return "updateSessionConfigAsync"
            }

            1 -> {
                val controller = target as CaptureController
                val inflate = completer
                val camera0 = controller.camera
                val cameraState = camera0.state
                if (!cameraState.active) {
                    // If the camera is no longer active, we should stop the currently pending
                    // capture request.
                    inflate.setException(OperationCanceledException("Camera is not active."))
                } else {
                    val builder =
                        u_2()
                    builder.c = cameraState.templateType
                    builder.f = true
                    val configBuilder = CaptureOptionsBuilder(0)
                    // The request asks auto-exposure to start its precapture sequence.
                    configBuilder.setOption(
                        CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
                        CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
                    )
                    builder.c(configBuilder.build())
                    // The completer goes to the CaptureCallback attached to the request.
                    builder.b(CaptureCallback(inflate, 1))
                    // One request is submitted, built with the session's current template type.
                    cameraState.session.submitCaptureRequests(listOf(builder.d()))
                }

                // Set on both paths, even when the future was just failed because the camera is
                // inactive.
                controller.preCapture.triggered = true
                return "AePreCapture"
            }

            2 -> {
                val waiter = target as ResultWaiter
                val inflate = completer
                // Only stores the completer; nothing here completes it.
                waiter.completer = inflate
                return "waitFor3AResult"
            }

            3 -> {
                val torchTask = target as TorchTask
                val inflate = completer
                // The completer is passed to the torch call together with true.
                torchTask.camera.mCameraControl.setTorch(inflate, true)
                return "TorchOn"
            }
            5 -> {
                val waiter = target as RepeatingRequestWaiter
                val inflate = completer
                waiter.completer = inflate
                return "WaitForRepeatingRequestStart[$waiter]"
            }
            6 -> {
                // The label embeds the future's string form, so it differs from future to future.
                val future = target as ListenableFuture<*>
                val inflate = completer
                e_2.G(false, future, inflate, y_2.d())
                return "nonCancellationPropagating[$future]"

            }
            7 -> {
                val result = target as PendingResult
                val inflate = completer
                result.completer = inflate

                // The label includes the result's hash code, so separate pending results can be
                // told apart in the text.
                return "SettableFuture hashCode: ${result.hashCode()}"
            }
            else -> {
                // Every kind not listed above lands here and needs a ClosableSurfaceOutput target.
                val output = target as ClosableSurfaceOutput
                val inflate = completer
                output.completer = inflate
                return "SurfaceOutputImpl close future complete"
            }

        }
    }

    /**
     * Builds one entry for each track in the group and pairs track i with
     * rendererFormatSupports[i], so the array must hold at least groups.a values or indexing
     * fails. For groups.a of 3 the list holds entries for indices 0, 1 and 2 in that order; for 0
     * it is empty.
     */
    override fun createTrackSelections(
        rendererIndex: Int,
        groups: TrackGroup,
        rendererFormatSupports: IntArray,
    ): ImmutableList<TrackGroupEntry> {
        val params = target as TrackSelectionParams

        val trackSelections: ImmutableList.Builder<TrackGroupEntry> = ImmutableList.builder<TrackGroupEntry>()
        for (i in 0 until groups.a) {
            val trackGroupInfo = TrackGroupEntry(
                rendererIndex,
                groups,
                i,
                params,
                rendererFormatSupports[i],
            )
            trackSelections.add(trackGroupInfo)
        }
        return trackSelections.build()
    }

    /**
     * Kind 19 forwards the stored throwable to the listener passed in; every other kind appends
     * the passed ParsedEntry to the stored list builder.
     */
    override fun accept(t: Any?) {
        when (kind) {
            19 -> {
                val error = target as Throwable
                val inflate = t as ErrorListener
                // The throwable must really be an Exception, or this cast fails before onError is
                // reached.
                inflate.onError(error as Exception)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val builder = target as ImmutableList.Builder<ParsedEntry>
                val inflate = t as ParsedEntry
                builder.add(inflate)
            }
        }
    }


    /**
     * Ignores kind and delegates to b_2.G with target as the function, and both casts accept null.
     */
    override fun apply(input: Any?): Any? {
        return b_2.G(
            target as MapFunction?,
            input as ql_2?
        )
    }

    /**
     * Returns 1 when the codec's MIME type equals the format's m field or its alternative MIME
     * type and the codec supports the format, otherwise 0. Because && short-circuits, support is
     * checked only after a MIME match.
     */
    override fun matchesFormat(codec: Any?): Int {
        val format = target as Format
        val inflate = codec as CodecEntry
        val equals = inflate.mimeType.equals(format.m) ||
            inflate.mimeType.equals(CodecUtils.alternativeMimeType(format))
        return if (equals && inflate.isFormatSupported(format, false)) 1 else 0
    }

    override fun setLoggable(enabled: Boolean) {
        // target is the switch key, and a null key is passed through unchanged.
        val key = target as String?
        app.features.FeatureSwitches.setEnabled(key, enabled)
    }


    /**
     * Derives frame timing from the display refresh rate. At 60 Hz, 1e9 / 60 is 16,666,666.67,
     * truncated to 16,666,666 ns, and the offset is 80 percent of that: 16,666,666 * 80 / 100 =
     * 13,333,332 ns.
     */
    fun updateRefreshRate(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            val durationNs = (1E09 / display.refreshRate).toLong()
            helper.frameDurationNs = durationNs
            // Multiplying before dividing keeps precision in the integer arithmetic.
            helper.frameOffsetNs = durationNs * 80L / 100L
        } else {
            Logger.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed negative constant instead of
            // derived timing, after a warning.
            helper.frameDurationNs = -9223372036854775807L
            helper.frameOffsetNs = -9223372036854775807L
        }
    }

    /**
     * Scales index by sampleRate / 1,000,000, multiplying first and using truncating Long
     * division, then clamps the result into 0 to sampleCount - 1. For example, 2,500,000 with
     * sampleRate 44,100 gives 110,250,000,000 / 1,000,000 = 110,250, which is kept when
     * sampleCount exceeds 110,250.
     */
    override fun clampIndex(index: Long): Long {
        val subsampling = target as SampleIndexTable
        val res: Long = MathUtils.clamp(index * subsampling.sampleRate / 1000000, 0, subsampling.sampleCount - 1)

        return res
    }


    /**
     * Hands the payload held in target to the Player.Listener passed in, with kind choosing the
     * listener method and payload type. Kinds other than 12 to 16 expect a VideoSize.
     */
    override fun invoke(scrollView: Any?) {
        when (kind) {
            12 -> {
                val payload = target as MediaMetadata
                val inflate = scrollView as Listener
                inflate.o(payload)
            }

            13 -> {
                val payload = target as c0_2
                val inflate = scrollView as Listener
                // Kind 13 passes a field reached through payload.b instead of the payload itself.
                inflate.o(payload.b.J)
            }

            14 -> {
                val payload = target as Metadata
                val inflate = scrollView as Listener
                inflate.v(payload)
            }

            15 -> {
                val payload = target as PlayerTextUpdate
                val inflate = scrollView as Listener
                inflate.m(payload)
            }

            16 -> {
                val payload = target as DeviceInfo

                (scrollView as Listener).C(payload)
            }

            else -> {
                val payload = target as VideoSize
                (scrollView as Listener).g(payload)
            }
        }
    }


    /**
     * On RESULT_OK the chosen Uri goes to the host activity; any other result code marks the
     * activity cancelled and closes it.
     */
    override fun onActivityResult(result: ActivityResult) {
        with(target as CameraResultHandler) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Fall back to the prepared camera Uri when the result carries no data.
                val uri = result.data?.data ?: mCameraUri
                host.activity.handleResultUri(uri)
            } else {
                val act = host.activity
                // The cancelled result is set before finish, so it is the result the caller
                // receives.
                act.setResult(Activity.RESULT_CANCELED)
                act.finish()
            }
        }

    }


}
