/*
 * Packs many small callbacks into one class: each instance holds an owner, a kind code and a
 * payload, and most methods cast owner and payload to the types their kind expects before acting.
 * attachCompleter serves camera and surface setup by handing a CompleterSource to executors or
 * requests and returning a tag string. buildTracks makes per-track items for a track selector.
 * invoke and handlePlayerEvents feed a PlaybackState that gathers format snapshots, sessions,
 * errors, network type and playback state and reports them to a playback session. The other
 * methods delete or record stored events, forward a login result, set a downloaded file, fan out a
 * dispatch, clean up after a task and schedule an activate event. Kind and method must match,
 * because a wrongly typed owner or payload throws ClassCastException at its cast.
 */
package app.dispatch3

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.media.DeniedByServerException
import android.media.MediaCodec
import android.media.MediaDrm
import android.media.MediaDrmResetException
import android.media.NotProvisionedException
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.os.SystemClock
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Pair
import android.util.SparseArray
import android.view.Surface
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.camera2.internal.compat.g_2
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.media3.common.ParserException
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks.Group
import androidx.media3.common.VideoSize
import androidx.media3.common.C
import androidx.media3.common.DrmInitData
import androidx.media3.common.Player
import androidx.media3.common.FlagSet
import androidx.media3.common.Format.Builder
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.audio.AudioSink.InitializationException
import androidx.media3.exoplayer.audio.AudioSink.WriteException
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager.MissingSchemeDataException
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import androidx.media3.exoplayer.t_2
import analytics.DroppedEventRecord
import analytics.ListenerEntry
import analytics.PendingEntry
import analytics.PlaybackMetricsSupport
import analytics.PlaybackOwner
import app.player.internal.PlaybackState
import app.player.internal.PlayerCallback
import appevents.AppEvents
import camera.CameraHolder
import camera.SurfaceHolder
import chaining.FutureChain
import chaining.ProviderListener
import com.applovin.impl.ql_2
import com.applovin.impl.sdk.ad.AppLovinAdImpl
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.android.gms.internal.ads.wq0
import com.google.android.gms.internal.consent_sdk.y_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import com.google.common.reflect.k0_2
import completion.CompleterCallback
import coroutines.DeferredHolder
import coroutines.FutureHolder
import crashshield.CrashShield
import dispatch.DispatchContext
import dispatch.DispatchTarget
import download.FileReadyListener
import events.EventSet
import eventstore.EventStore
import functions.ApplyFunction
import futures.CompleterAttacher
import futures.CompleterSource
import guard.DbTaskRunner
import logging.LogSink
import login.LauncherHolder
import login.LoginHandler
import mediasource.TrackInfoHolder
import metrics.DrmMetrics
import metrics.ErrorInfo
import model.ModelConfig
import model.SlaveRule
import playerutil.CodecUtil
import playerutil.ListenerEvent
import playerutil.NetworkMonitor
import playerutil.PlayerEventHandler
import preview.SurfaceCallback
import preview.TextureHolder
import app.callbacks.DelayedPostTask
import sdkcore.AppSettings
import sdkcore.SettingsHolder
import app.imageutil.ActivityResultDispatcher
import sdkinternal.AppInfo
import trackselection.LabelItem
import trackselection.TrackConstants
import trackselection.TrackItem
import trackselection.TrackListBuilder
import trackselection.TrackSelectorHolder
import transport.ChatPresenter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Single callback object whose behaviour is selected by [kind]; [owner] and [payload] are the captured values.
 */
class TaggedDispatcher(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : CompleterAttacher, ListenerEvent, PlayerEventHandler, TrackListBuilder, ApplyFunction, FileReadyListener,
    ActivityResultCallback<Any?>, DbTaskRunner, DispatchTarget, Continuation<Any?, Any?> {

    /**
     * Picks a setup step by kind and hands it the completer, so that step can settle a future
     * later, then returns a string tag for the operation. Kinds 0 and 2 to 6 have their own
     * branches. Every other kind, 1 included, takes the else branch.
     */
    override fun attachCompleter(completer: CompleterSource): Any? {
        when (kind) {
            0 -> {
                val c = owner as ProcessorHolder
                val d = payload as androidx.camera.core.impl.u_2
                // The completer travels inside the StillCaptureCallback, so it is settled wherever
                // that callback is run by the payload's b.
                d.b(StillCaptureCallback(c, completer))
                return "submitStillCapture"
            }
            2 -> {
                val c = owner as CameraHolder
                val d = payload as Context
                val f = c.executor
                // The start time is taken before the task is queued and is passed into it, so it
                // also covers any time spent waiting on the executor.
                val time = SystemClock.elapsedRealtime()
                f.execute(g_2(c, d, f, completer, time, 1))
                return "CameraX initInternal"
            }
            3 -> {
                val c = owner as SurfaceHolder
                val d = payload as AtomicReference<Any?>
                val h = SurfaceHolder.counter
                // This branch only stores the completer in the shared reference. The holder adds
                // nothing but its hash code to the tag, so the completer is settled by whichever
                // code later reads the reference.
                d.set(completer)
                return "SurfaceRequest-surface-recreation(${c.hashCode()})"
            }
            4 -> {
                val c = owner as k0_2
                val d = payload as imageproc.ProcessorInput
                (c.c as Executor).execute(ImageTask(5, c, d, completer))
                return "InternalImageProcessor#process ${d.hashCode()}"
            }
            5 -> {
                val c = owner as ProcessCameraProvider
                val d = payload as CameraHolder
                // Holding the provider's lock while building the chain makes concurrent callers on
                // that lock build and attach their chains one at a time.
                synchronized(c.a) {
                    // Transforms the future held in c.c, then attaches a listener that carries the
                    // completer and the holder. Both steps use the executor returned by y_2.d().
                    val e = FutureChain.from(c.c).transform(t_2(d, 2), y_2.d())
                    val g = k0_2(10, c, completer, d)
                    val me = y_2.d()
                    e.addListener(ProviderListener(e, g), me)
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }
            6 -> {
                val c = owner as TextureHolder
                val d = payload as Surface
                LogSink.debug("TextureViewImpl", "Surface set on Preview.")
                // The SurfaceCallback holds the completer, so the request's outcome for this
                // surface is what settles it.
                c.surfaceRequest.provideSurface(d, y_2.d(), SurfaceCallback(completer, 1))
                return "provideSurface[request=${c.surfaceRequest} surface=$d]"
            }
            else -> {
                // The completion handler wraps the completer, so finishing the deferred settles
                // it. The payload itself is returned as the tag and need not be a String.
                val c = owner as DeferredHolder
                val f = CompleterCallback(completer, 0, c)
                (c as FutureHolder).invokeOnCompletion(false, true, f)
                return payload
            }
        }
    }

    /**
     * Returns one item per format index of the group, in group order. Kind 18 builds TrackItems
     * that also carry a size-limit check derived from the viewport. Any other kind builds
     * LabelItems that carry the payload label.
     */
    override fun buildTracks(i: Int, group: TrackGroup, supports: IntArray): ImmutableList<*> {
        when (kind) {
            18 -> {
                val parameters = owner as TrackSelectorHolder
                val rendererSupports = payload as IntArray
                val ordering = TrackConstants.ordering
                val rendererSupport = rendererSupports[i]
                val viewportWidth = parameters.viewportWidth
                var maxPixels: Int
                // If either viewport side is unbounded there is no limit: maxPixels stays
                // MAX_VALUE and every format passes the size check below.
                if (viewportWidth != Integer.MAX_VALUE && parameters.viewportHeight != Integer.MAX_VALUE) {
                    val viewportHeight = parameters.viewportHeight
                    maxPixels = Integer.MAX_VALUE
                    // Finds the smallest pixel count among formats that reach at least 98% of
                    // their size when fitted into the viewport, that is, the smallest format that
                    // still fills it. Formats with a non-positive width or height are skipped.
                    for (index in 0 until group.a) {
                        val format = group.d[index]
                        val width = format.r
                        if (width > 0) {
                            val height = format.s
                            if (height > 0) {
                                val boundWidth: Int
                                val boundHeight: Int
                                // Swap the viewport bounds when the format and viewport orientations differ.
                                if (parameters.orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                    // Example: a 1080x1920 format and a 1920x1080 viewport have
                                    // opposite orientations, so the bounds become 1080 wide and
                                    // 1920 high.
                                    boundHeight = viewportWidth
                                    boundWidth = viewportHeight
                                } else {
                                    boundWidth = viewportWidth
                                    boundHeight = viewportHeight
                                }
                                // Cross-multiplying compares the two aspect ratios without
                                // division. It shows which bound limits the fitted size.
                                val scaledWidth = width * boundHeight
                                val scaledHeight = height * boundWidth
                                val point: Point
                                // The limiting side keeps the full bound and the other side is the
                                // ceiling of the scaled value. Example: a 1920x1080 format in
                                // 1280x720 bounds gives 1382400 on both sides, so the point is
                                // (1280, (1382400+1919)/1920 = 720).
                                if (scaledWidth >= scaledHeight) {
                                    val sdkInt = CodecUtil.sdkInt
                                    point = Point(boundWidth, (scaledHeight + width - 1) / width)
                                } else {
                                    val sdkInt = CodecUtil.sdkInt
                                    point = Point((scaledWidth + height - 1) / height, boundHeight)
                                }
                                val formatWidth = format.r
                                val pixels = formatWidth * height
                                // The 0.98 factor lets a format slightly below the fitted size
                                // still count. For point (1280, 720) the truncated thresholds are
                                // 1254 and 705, so 1920x1080 qualifies with 2073600 pixels.
                                if (formatWidth >= (point.x * 0.98f).toInt() && height >= (point.y * 0.98f).toInt() && pixels < maxPixels) {
                                    maxPixels = pixels
                                }
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE
                }
                val imb1: ImmutableList.Builder<TrackItem> = ImmutableList.builder()
                for (index in 0 until group.a) {
                    val pixelCount = group.d[index].b()
                    // With no limit every format passes. With a limit, a value of -1 from b()
                    // fails the check, and so does any value above maxPixels.
                    val withinMaxSize = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
                    val formatSupport = supports[index]
                    imb1.add(TrackItem(i, group, index, parameters, formatSupport, rendererSupport, withinMaxSize))
                }
                return imb1.build()
            }
            else -> {
                val parameters = owner as TrackSelectorHolder
                // The label may be null. It is stored unchanged on every LabelItem of the group.
                val label = payload as String?
                val ordering = TrackConstants.ordering
                val imb2: ImmutableList.Builder<LabelItem> = ImmutableList.builder()
                for (index in 0 until group.a) {
                    val formatSupport = supports[index]
                    imb2.add(LabelItem(i, group, index, parameters, formatSupport, label))
                }
                return imb2.build()
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // Ignores kind and passes owner and payload, both cast to nullable strings, together with
        // the input to a static helper. A value of another type throws ClassCastException.
        return AppLovinAdImpl.b(owner as String?, payload as String?, input as ql_2?)
    }

    /**
     * Called once per listener. Kind 16 records a pending format snapshot for a loaded track.
     * Kinds 7 to 10 and 12 to 15 only cast the listener to PlayerCallback. Every other kind, 11
     * included, patches the pending video snapshot from the payload's video size.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            7, 8, 9, 10, 12, 13, 14, 15 -> {
                listener as PlayerCallback
            }
            16 -> {
                val eventTime = owner as ListenerEntry
                val loadData = payload as TrackInfoHolder
                val metrics = listener as PlaybackState
                // A load without a media period is ignored, because the session id is resolved
                // from that period.
                if (eventTime.mediaPeriodId != null) {
                    val format = loadData.format!!
                    val sessionManager = metrics.sessionManager
                    val periodId = eventTime.mediaPeriodId!!
                    val timeline = eventTime.timeline
                    // The lookup runs under the session manager's lock, the same lock
                    // handlePlayerEvents holds while it changes the sessions map.
                    val sessionId = synchronized(sessionManager) {
                        sessionManager.getOrAddSession(timeline.h(periodId.periodUid, sessionManager.period).c, periodId).sessionId
                    }
                    val snapshot = Snapshot(format, loadData.selectionReason, sessionId)
                    // Track types 0 and 2 both fill the video slot, 1 fills audio and 3 fills
                    // text. Any other type leaves every pending slot as it was.
                    when (loadData.trackType) {
                        0, 2 -> metrics.pendingVideoFormat = snapshot
                        1 -> metrics.pendingAudioFormat = snapshot
                        3 -> metrics.pendingTextFormat = snapshot
                    }
                }
            }
            else -> {
                val videoSize = payload as VideoSize
                val metrics = listener as PlaybackState
                val pending = metrics.pendingVideoFormat
                if (pending != null) {
                    val format = pending.format as Format
                    // Only a pending format whose s is -1 is rebuilt, with the video size's a and
                    // b copied into builder fields q and r. The rebuilt snapshot keeps the old
                    // reason and session id, so handlePlayerEvents can report it once its height
                    // is known.
                    if (format.s == -1) {
                        val builder = format.buildUpon()
                        builder.q = videoSize.a
                        builder.r = videoSize.b
                        val updated = builder.build()
                        metrics.pendingVideoFormat = Snapshot(updated, pending.reason, pending.sessionId as String?)
                    }
                }
                val width = videoSize.a
            }
        }
    }

    /**
     * Sets the config, which may be null, and the file on the rule before running its onReady
     * callback, so the callback sees both. If there is no callback, nothing else happens.
     */
    override fun onFileReady(file: File) {
        val slave = owner as SlaveRule
        val config = payload as ModelConfig?
        slave.config = config
        slave.file = file
        val runnable = slave.onReady
        runnable?.run()
    }

    /**
     * Kind 26 deletes the given event ids in one statement. Any other kind records a dropped-event
     * entry for each map key with its count. Both paths return null.
     */
    override fun runDbTask(): Any? {
        when (kind) {
            26 -> {
                val c = owner as ChatPresenter
                val d = payload as Iterable<*>
                val store = c.eventStore as EventStore
                // An empty iterable issues no statement at all.
                if (d.iterator().hasNext()) {
                    val sb = StringBuilder("DELETE FROM events WHERE _id in ")
                    val ids = EventStore.toIdList(d)
                    sb.append(ids)
                    val sql = sb.toString()
                    val database = store.getDatabase()
                    // use closes the compiled statement even if execute throws.
                    database.compileStatement(sql).use { it.execute() }
                }
            }
            else -> {
                val c = owner as ChatPresenter
                val d = payload as Map<*, *>
                for (entry in d.entries) {
                    // Each map value must be an Int and is widened to Long. Every entry gets the
                    // same INVALID_PAYLOD reason, whatever its key.
                    val count = (entry.value as Int).toLong()
                    val reason = Reason.INVALID_PAYLOD
                    val key = entry.key as String?
                    val store = c.droppedEventStore as EventStore
                    store.recordDroppedEvent(DroppedEventRecord(count, key, reason))
                }
            }
        }
        return null
    }

    /**
     * Sends one event to two targets, owner first and then payload. If the first throws, the
     * second never receives it.
     */
    override fun dispatchTo(event: DispatchContext) {
        val c0 = owner as DispatchTarget
        val d = payload as DispatchTarget
        c0.dispatchTo(event)
        d.dispatchTo(event)
    }

    /**
     * Handles one batch of player events. It first updates sessions for each flagged event type,
     * then in order refreshes timeline metrics, DRM type, the load error count, any pending error,
     * deselected tracks, pending format changes, network type and the derived playback state, and
     * finally ends all sessions on event 1028.
     */
    override fun handlePlayerEvents(listener: Any?, flags: FlagSet) {
        val playbackOwner = owner as PlaybackOwner
        val player = payload as Player
        val callback = listener as PlayerCallback
        val events = EventSet(flags, playbackOwner.eventTimes)
        val metrics = callback as PlaybackState
        // An empty flag set returns before any section below runs, so no network or state report
        // is made for that batch.
        if ((events.flags as FlagSet).b() == 0) return
        var index = 0
        // Types are handled in flag order, and each type reads its own event time from the sparse
        // array.
        while (index < (events.flags as FlagSet).b()) {
            val type = (events.flags as FlagSet).a(index)
            val eventTime = (events.eventTimes as SparseArray<*>).get(type) as ListenerEntry
            if (type == 0) {
                val sessionManager = metrics.sessionManager
                synchronized(sessionManager) {
                    sessionManager.listener!!
                    val previousTimeline = sessionManager.currentTimeline
                    // The new timeline replaces the old one under the lock, so every session is
                    // checked against both of them.
                    sessionManager.currentTimeline = eventTime.timeline
                    val iterator = sessionManager.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as PendingEntry
                        // A session stays only if it can move to the new timeline and has not
                        // finished by this event time. Otherwise it is removed, cleared if it was
                        // current, and reported as finished if it had been created.
                        if (session.updateTimeline(previousTimeline, sessionManager.currentTimeline) && !session.isFinishedAtEventTime(eventTime)) continue
                        iterator.remove()
                        if (session.isCreated) {
                            if (session.sessionId == sessionManager.currentSessionId) {
                                sessionManager.clearCurrentSession(session)
                            }
                            (sessionManager.listener as PlaybackState).onSessionFinished(eventTime, session.sessionId)
                        }
                    }
                    // The current session is recomputed only after pruning, so it cannot point at
                    // a session that was just removed.
                    sessionManager.updateCurrentSession(eventTime)
                }
            } else if (type == 11) {
                val sessionManager = metrics.sessionManager
                val reason = metrics.discontinuityReason
                // Event 11 drops only the sessions already finished at this event time. The
                // timeline stays as it was.
                synchronized(sessionManager) {
                    sessionManager.listener!!
                    val isDefaultReason = reason == 0
                    val iterator = sessionManager.sessions.values.iterator()
                    while (iterator.hasNext()) {
                        val session = iterator.next() as PendingEntry
                        if (session.isFinishedAtEventTime(eventTime)) {
                            iterator.remove()
                            if (session.isCreated) {
                                val isCurrent = session.sessionId == sessionManager.currentSessionId
                                if (isDefaultReason && isCurrent) {
                                    val wasActive = session.isActive
                                }
                                if (isCurrent) {
                                    sessionManager.clearCurrentSession(session)
                                }
                                (sessionManager.listener as PlaybackState).onSessionFinished(eventTime, session.sessionId)
                            }
                        }
                    }
                    sessionManager.updateCurrentSession(eventTime)
                }
            } else {
                // Any other event type only refreshes sessions for its own event time.
                metrics.sessionManager.updateSessions(eventTime)
            }
            index++
        }
        // One timestamp serves every report in this batch, so all events share the same time since
        // creation.
        val now = SystemClock.elapsedRealtime()
        if (events.contains(0)) {
            val eventTime = (events.eventTimes as SparseArray<*>).get(0) as ListenerEntry
            if (metrics.metricsBuilder != null) {
                metrics.updateMetrics(eventTime.timeline, eventTime.mediaPeriodId)
            }
        }
        // The DRM type is looked up only when tracks changed and a metrics builder exists.
        if (events.contains(2) && metrics.metricsBuilder != null) {
            val drmPlayer = player as ExoPlayer
            val iterator = drmPlayer.currentTracks.groups.iterator()
            var drmInitData: DrmInitData? = null
            // Finds the DRM data of the first selected track that has any.
            search@ while (iterator.hasNext()) {
                val trackGroup = iterator.next() as Group
                for (trackIndex in 0 until trackGroup.length) {
                    if (trackGroup.isTrackSelected(trackIndex)) {
                        drmInitData = trackGroup.getTrackFormat(trackIndex).drmInitData
                        if (drmInitData != null) break@search
                    }
                }
            }
            if (drmInitData != null) {
                val builder = metrics.metricsBuilder as PlaybackMetrics.Builder
                // The type starts at 1 and changes only when a scheme's UUID equals one of the
                // three checked constants. Schemes are scanned in order and the first scheme that
                // matches wins.
                var drmType = 1
                for (schemeIndex in 0 until drmInitData.schemeDataCount) {
                    val uuid = drmInitData.get(schemeIndex).uuid
                    if (uuid == C.WIDEVINE_UUID) {
                        drmType = 3
                        break
                    }
                    if (uuid == C.PLAYREADY_UUID) {
                        drmType = 2
                        break
                    }
                    if (uuid == C.CLEARKEY_UUID) {
                        drmType = 6
                        break
                    }
                }
                DrmMetrics.setDrmType(builder, drmType)
            }
        }

        if (events.contains(1011)) {
            // Each batch that contains event 1011 adds exactly one to the load error count.
            metrics.loadErrorCount++
        }

        val error = metrics.pendingPlayerError

        // A pending error is turned into an error code and sub-code pair and reported once. The
        // metrics are then marked dirty and the error is cleared, so the next batch does not
        // report it again.
        if (error != null) {
            val isManifestError = metrics.ioErrorType == 4
            // Error code 1001 maps straight to (20, 0) without looking at the cause. Every other
            // code is classified from its cause.
            val errorInfo: ErrorInfo = if (error.errorCode == 1001) {
                ErrorInfo(20, 0)
            } else {
                var isRendererError = false
                var formatSupport = 0
                if (error is ExoPlaybackException) {
                    // Only an ExoPlaybackException can mark a renderer error (type 1) and supply
                    // the renderer's format support. Other exceptions are classified with false
                    // and 0.
                    isRendererError = error.type == 1
                    formatSupport = error.rendererFormatSupport
                }
                val cause = error.cause!!
                classifyCause(cause, error, metrics, isManifestError, isRendererError, formatSupport)
            }
            val event: PlaybackErrorEvent = PlaybackMetricsSupport.newErrorEventBuilder()
                .setTimeSinceCreatedMillis(now - metrics.startTimeMs)
                .setErrorCode(errorInfo.errorCode)
                .setSubErrorCode(errorInfo.subErrorCode)
                .setException(error)
                .build()
            metrics.playbackSession.reportPlaybackErrorEvent(event)
            metrics.isMetricsDirty = true
            metrics.pendingPlayerError = null
        }

        if (events.contains(2)) {
            val trackPlayer = player as ExoPlayer
            val tracks = trackPlayer.currentTracks
            val hasVideo = tracks.isTypeSelected(2)
            val hasAudio = tracks.isTypeSelected(1)
            val hasText = tracks.isTypeSelected(3)
            // When at least one of the three track types is selected, each type no longer selected
            // has its current format set to null, and a change with a null format is reported. If
            // none is selected, nothing is cleared.
            if (hasVideo || hasAudio || hasText) {
                if (!hasVideo && !CodecUtil.areEqual(metrics.currentVideoFormat, null)) {
                    val reason = if (metrics.currentVideoFormat == null) 1 else 0
                    metrics.currentVideoFormat = null
                    metrics.reportTrackChange(1, now, null, reason)
                }
                if (!hasAudio && !CodecUtil.areEqual(metrics.currentAudioFormat, null)) {
                    val reason = if (metrics.currentAudioFormat == null) 1 else 0
                    metrics.currentAudioFormat = null
                    metrics.reportTrackChange(0, now, null, reason)
                }
                if (!hasText && !CodecUtil.areEqual(metrics.currentTextFormat, null)) {
                    val reason = if (metrics.currentTextFormat == null) 1 else 0
                    metrics.currentTextFormat = null
                    metrics.reportTrackChange(2, now, null, reason)
                }
            }
        }

        // A pending video format is applied only if canReport accepts it and its height is not -1.
        // Otherwise it stays pending until invoke's video-size branch fills in the size.
        if (metrics.canReport(metrics.pendingVideoFormat)) {
            val pending = metrics.pendingVideoFormat!!
            val format = pending.format as Format
            if (format.height != -1) {
                val reason = pending.reason
                if (!CodecUtil.areEqual(metrics.currentVideoFormat, format)) {
                    // Reason 0 on the first format of a type becomes 1. After that the snapshot's
                    // own reason is used.
                    val changeReason = if (metrics.currentVideoFormat == null && reason == 0) 1 else reason
                    metrics.currentVideoFormat = format
                    metrics.reportTrackChange(1, now, format, changeReason)
                }
                // The slot is cleared even when the format equals the current one, so a duplicate
                // is dropped without a report.
                metrics.pendingVideoFormat = null
            }
        }

        if (metrics.canReport(metrics.pendingAudioFormat)) {
            val pending = metrics.pendingAudioFormat!!
            val format = pending.format as Format
            val reason = pending.reason
            if (!CodecUtil.areEqual(metrics.currentAudioFormat, format)) {
                val changeReason = if (metrics.currentAudioFormat == null && reason == 0) 1 else reason
                metrics.currentAudioFormat = format
                metrics.reportTrackChange(0, now, format, changeReason)
            }
            // Audio follows the video rule minus the height check, so a pending audio format is
            // always consumed once canReport accepts it.
            metrics.pendingAudioFormat = null
        }

        if (metrics.canReport(metrics.pendingTextFormat)) {
            val pending = metrics.pendingTextFormat!!
            val format = pending.format as Format
            val reason = pending.reason
            if (!CodecUtil.areEqual(metrics.currentTextFormat, format)) {
                val changeReason = if (metrics.currentTextFormat == null && reason == 0) 1 else reason
                metrics.currentTextFormat = format
                metrics.reportTrackChange(2, now, format, changeReason)
            }
            metrics.pendingTextFormat = null
        }

        val monitor = NetworkMonitor.getInstance(metrics.context)
        // The network type is read under the monitor's lock so the value is read consistently.
        val monitorType = synchronized(monitor.lock) {
            monitor.networkType
        }

        // Maps the monitor's type codes onto the codes used in network events. Any code not
        // listed, for example 6 or 8, becomes 1.
        val networkType = when (monitorType) {
            0 -> 0
            1 -> 9
            2 -> 2
            3 -> 4
            4 -> 5
            5 -> 6
            7 -> 3
            9 -> 8
            10 -> 7
            else -> 1
        }

        // A network event is reported only when the mapped type changes, so repeated batches on
        // the same network add nothing.
        if (networkType != metrics.networkType) {
            metrics.networkType = networkType
            val event: NetworkEvent = PlaybackMetricsSupport.newNetworkEventBuilder()
                .setNetworkType(networkType)
                .setTimeSinceCreatedMillis(now - metrics.startTimeMs)
                .build()
            metrics.playbackSession.reportNetworkEvent(event)
        }

        val exoPlayer = player as ExoPlayer
        // The seeking flag lasts only while the player's playbackState is 2.
        if (exoPlayer.playbackState != 2) {
            metrics.isSeeking = false
        }
        var state: Int
        // The fatal flag is cleared once the player has no error, and set only by a batch that
        // contains event 10.
        if (exoPlayer.playerError == null) {
            metrics.hasFatalError = false
            state = 10
        } else {
            state = 10
            if (events.contains(10)) {
                metrics.hasFatalError = true
            }
        }
        val playerState = exoPlayer.playbackState
        // Precedence is seeking (5), then fatal error (13), then player state 4 (11), then player
        // state 2, then the others.
        if (metrics.isSeeking) {
            state = 5
        } else if (metrics.hasFatalError) {
            state = 13
        } else if (playerState == 4) {
            state = 11
        } else if (playerState == 2) {
            val current = metrics.playbackState
            // Buffering right after state 0 or 2 stays 2. Otherwise the state depends on whether
            // play is requested and on the playback suppression reason.
            if (current != 0 && current != 2) {
                // If play is requested but suppressed, state keeps the 10 set above.
                if (!exoPlayer.playWhenReady) {
                    state = 7
                } else {
                    if (exoPlayer.playbackSuppressionReason == 0) {
                        state = 6
                    }
                }
            } else {
                state = 2
            }
        } else {
            // Example: player state 3 gives 3 when playing unsuppressed, 4 when play is not
            // requested and 9 when suppressed.
            state = 3
            if (playerState == 3) {
                if (!exoPlayer.playWhenReady) {
                    state = 4
                } else {
                    if (exoPlayer.playbackSuppressionReason != 0) {
                        state = 9
                    }
                }
            } else if (playerState == 1 && metrics.playbackState != 0) {
                // Player state 1 gives 12 after any earlier state other than 0. Otherwise the
                // previous state is kept, so a player that has never left 0 reports no change.
                state = 12
            } else {
                state = metrics.playbackState
            }
        }

        // A state event is reported and the metrics marked dirty only when the derived state
        // differs from the stored one.
        if (metrics.playbackState != state) {
            metrics.playbackState = state
            metrics.isMetricsDirty = true
            val event: PlaybackStateEvent = DrmMetrics.newStateEventBuilder()
                .setState(metrics.playbackState)
                .setTimeSinceCreatedMillis(now - metrics.startTimeMs)
                .build()
            metrics.playbackSession.reportPlaybackStateEvent(event)
        }
        // Event 1028 ends every session. The current one is cleared first, then every session is
        // removed and each created one is reported finished, but only if a listener is set.
        if (!events.contains(1028)) return
        val sessionManager = metrics.sessionManager
        val eventTime = (events.eventTimes as SparseArray<*>).get(1028) as ListenerEntry
        synchronized(sessionManager) {
            val currentId = sessionManager.currentSessionId
            if (currentId != null) {
                val session = sessionManager.sessions.get(currentId) as PendingEntry
                sessionManager.clearCurrentSession(session)
            }
            val iterator = sessionManager.sessions.values.iterator()
            while (iterator.hasNext()) {
                val session = iterator.next() as PendingEntry
                iterator.remove()
                if (session.isCreated) {
                    val sessionListener = sessionManager.listener
                    if (sessionListener != null) {
                        (sessionListener as PlaybackState).onSessionFinished(eventTime, session.sessionId)
                    }
                }
            }
        }
    }

    /**
     * The result pair holds the result code as a Number first and an optional Intent second. It is
     * forwarded under the login request code, then the held launcher's b() is called if one is
     * present and the holder's reference is dropped.
     */
    override fun onActivityResult(result: Any?) {
        val c = owner as LoginHandler
        val d = payload as LauncherHolder
        val pair = result as Pair<*, *>
        val callbackManager = c.callbackManager
        val requestCode = RequestCodeOffset.Login.toRequestCode()
        val first = pair.first
        val resultCode = (first as Number).toInt()
        val second = pair.second as Intent?
        (callbackManager as ActivityResultDispatcher).onActivityResult(requestCode, resultCode, second)
        val launcher = d.launcher as ActivityResultLauncher<Any?>?
        launcher?.b()
        d.launcher = null
    }

    /**
     * Under the store's lock, calls remove with the payload on the store's b and returns the task
     * unchanged, so the result passes straight through this continuation.
     */
    override fun then(task: Task<Any?>): Any? {
        val store = owner as com.google.firebase.messaging.q_2
        val d = payload as String?
        synchronized(store) {
            store.b.remove(d)
            return task
        }
    }

    /**
     * Queues a DelayedPostTask at most once while AppEvents.isScheduled stays true, and only when
     * the app info allows auto logging and the auto-log setting is on. Each step is skipped if
     * CrashShield flags its class as crashing, and a throwable is handed to CrashShield instead of
     * being thrown to the caller.
     */
    fun sendActivateEvent() {
        val c = owner as AppInfo?
        val d = payload as String
        val a = AppEvents.instance
        if (CrashShield.isObjectCrashing(AppEvents::class.java)) return
        try {
            var enabled = false
            // A null app info counts as auto logging turned off.
            val autoLog = c != null && c.autoLogEnabled
            val a0 = SettingsHolder.instance
            val a1 = AppSettings.instance
            if (!CrashShield.isObjectCrashing(AppSettings::class.java)) {
                try {
                    AppSettings.instance.initialize()
                    // If the settings class is flagged as crashing or initialization throws,
                    // enabled stays false and nothing is queued.
                    enabled = AppSettings.autoLogSetting.getValue()
                } catch (th: Throwable) {
                    CrashShield.handleThrowable(AppSettings::class.java, th)
                }
            }
            if (!autoLog || !enabled) return
            val func = AppEvents.instance
            if (CrashShield.isObjectCrashing(func)) return
            try {
                if (!AppEvents.isScheduled) {
                    // The flag is set before the task is queued, so a later call skips scheduling
                    // even if the task has not run yet.
                    AppEvents.isScheduled = true
                    val f = SettingsHolder.getExecutor()
                    val dt = DelayedPostTask(d, 8)
                    f.execute(dt)
                }
            } catch (th: Throwable) {
                CrashShield.handleThrowable(func, th)
            }
        } catch (th2: Throwable) {
            CrashShield.handleThrowable(AppEvents::class.java, th2)
        }
    }

    /**
     * Maps a cause to an (error code, sub-code) pair, and the first matching check wins. IO causes
     * are split by data source type, network state, DRM failure and missing file, and any other IO
     * cause gives 9. Non-IO causes are split first by renderer format support and then by
     * exception type, with 22 as the fallback.
     */
    private fun classifyCause(
        cause: Throwable,
        exception: PlaybackException,
        callback: PlaybackState,
        isManifestError: Boolean,
        isRenderer: Boolean,
        formatSupport: Int
    ): ErrorInfo {
        if (cause is IOException) {
            if (cause is InvalidResponseCodeException) {
                return ErrorInfo(5, cause.responseCode)
            }
            if (cause is InvalidContentTypeException || cause is ParserException) {
                return ErrorInfo(if (isManifestError) 10 else 11, 0)
            }
            val isHttpError = cause is HttpDataSourceException
            if (isHttpError || cause is UdpDataSourceException) {
                val monitor = NetworkMonitor.getInstance(callback.context)
                val networkType = synchronized(monitor.lock) {
                    monitor.networkType
                }
                // A monitor network type of 1 decides the result ahead of the inner cause.
                if (networkType == 1) {
                    return ErrorInfo(3, 0)
                }
                val innerCause = cause.cause
                return if (innerCause is UnknownHostException) {
                    ErrorInfo(6, 0)
                } else if (innerCause is SocketTimeoutException) {
                    ErrorInfo(7, 0)
                } else if (isHttpError && (cause as HttpDataSourceException).type == 1) {
                    ErrorInfo(4, 0)
                } else {
                    ErrorInfo(8, 0)
                }
            }
            // Error code 1002 gives 21 before any DRM or file check runs.
            if (exception.errorCode == 1002) {
                return ErrorInfo(21, 0)
            }
            if (cause is DrmSessionException) {
                val drmCause = cause.cause!!
                val sdkInt = CodecUtil.sdkInt
                // Each API-level check guards an exception class that exists only from that level,
                // for example MediaDrmResetException from 23. For a DRM state exception, the code
                // derived from its diagnostic info picks the error code and is also the sub-code.
                return if (sdkInt >= 21 && drmCause is MediaDrm.MediaDrmStateException) {
                    val diagnosticCode = CodecUtil.errorCodeFromDiagnostics(drmCause.diagnosticInfo)
                    ErrorInfo(PlaybackState.errorCodeForDrm(diagnosticCode), diagnosticCode)
                } else if (sdkInt >= 23 && drmCause is MediaDrmResetException) {
                    ErrorInfo(27, 0)
                } else if (sdkInt >= 18 && drmCause is NotProvisionedException) {
                    ErrorInfo(24, 0)
                } else if (sdkInt >= 18 && drmCause is DeniedByServerException) {
                    ErrorInfo(29, 0)
                } else if (drmCause is UnsupportedDrmException) {
                    ErrorInfo(23, 0)
                } else if (drmCause is MissingSchemeDataException) {
                    ErrorInfo(28, 0)
                } else {
                    ErrorInfo(30, 0)
                }
            }
            if (cause is FileDataSourceException && cause.cause is FileNotFoundException) {
                val fileCause = cause.cause!!
                val errnoCause = fileCause.cause
                // A missing file whose underlying errno is EACCES gives 32. Any other missing-file
                // cause gives 31.
                return if (CodecUtil.sdkInt >= 21 && errnoCause is ErrnoException && errnoCause.errno == OsConstants.EACCES) {
                    ErrorInfo(32, 0)
                } else {
                    ErrorInfo(31, 0)
                }
            }
            return ErrorInfo(9, 0)
        }
        // Renderer format support of 0 or 1 gives 35, 3 gives 15 and 2 gives 23. Any other support
        // value falls through to the exception checks.
        return if (isRenderer && (formatSupport == 0 || formatSupport == 1)) {
            ErrorInfo(35, 0)
        } else if (isRenderer && formatSupport == 3) {
            ErrorInfo(15, 0)
        } else if (isRenderer && formatSupport == 2) {
            ErrorInfo(23, 0)
        } else if (cause is DecoderInitializationException) {
            ErrorInfo(13, CodecUtil.errorCodeFromDiagnostics(cause.diagnosticInfo))
        } else if (cause is MediaCodecDecoderException) {
            ErrorInfo(14, CodecUtil.errorCodeFromDiagnostics(cause.diagnosticInfo))
        } else if (cause is OutOfMemoryError) {
            // OutOfMemoryError shares code 14 with decoder exceptions but has sub-code 0, since it
            // has no diagnostic info.
            ErrorInfo(14, 0)
        } else if (cause is InitializationException) {
            ErrorInfo(17, cause.audioTrackState)
        } else if (cause is WriteException) {
            ErrorInfo(18, cause.errorCode)
        } else if (CodecUtil.sdkInt >= 16 && cause is MediaCodec.CryptoException) {
            // The crypto error code both picks the DRM-based error code and becomes the sub-code.
            val errorCode = cause.errorCode
            ErrorInfo(PlaybackState.errorCodeForDrm(errorCode), errorCode)
        } else {
            ErrorInfo(22, 0)
        }
    }

}
