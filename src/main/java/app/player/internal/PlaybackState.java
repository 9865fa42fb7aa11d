package app.player.internal;

import android.content.Context;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaSource;

import analytics.PendingSessions;
import app.dispatch3.Snapshot;

import java.util.HashMap;

/**
 * The playback metrics listener: what it gathered from the analytics events until they are reported: the last
 * player error, the data type of the last failed load, the dropped (primary) and rendered
 * (secondary) buffer counts, and the bandwidth time and bytes per session id.
 */
public class PlaybackState implements PlayerCallback {
    public PlaybackException error;
    public int loadValue;
    public int primaryCount;
    public int secondaryCount;
    public final HashMap<String, Long> timesBySession = new HashMap<>();
    public final HashMap<String, Long> countsBySession = new HashMap<>();
    /** The sessions the bandwidth totals are kept per. */
    public final SessionManager sessions = new SessionManager();

    // The platform playback metrics reported from each batch of player events.
    /** The playback sessions the metrics are reported per. */
    public final PendingSessions sessionManager = new PendingSessions();
    public Context context;
    public PlaybackSession playbackSession;
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public PlaybackMetrics.Builder metricsBuilder;
    /** The formats selected but not yet reported, and the last ones reported. */
    public Snapshot pendingVideoFormat;
    public Snapshot pendingAudioFormat;
    public Snapshot pendingTextFormat;
    public Format currentVideoFormat;
    public Format currentAudioFormat;
    public Format currentTextFormat;
    public int networkType;
    public int playbackState;
    public int discontinuityReason;
    public int loadErrorCount;
    public boolean isSeeking;
    public boolean hasFatalError;
    public boolean isMetricsDirty;

    /** The player error not reported yet ({@link #error}). */
    public PlaybackException getPendingPlayerError() {
        return error;
    }

    public void setPendingPlayerError(PlaybackException error) {
        this.error = error;
    }

    /** The data type of the last failed load ({@link #loadValue}). */
    public int getIoErrorType() {
        return loadValue;
    }

    /** A pending format is reported once the session it was selected in is the one playing. */
    public boolean canReport(Snapshot pending) {
        return pending != null && pending.sessionId != null && pending.sessionId.equals(sessionManager.currentSessionId);
    }

    /** Reports a change of the video (1), audio (0) or text (2) track; a null format means none. */
    public void reportTrackChange(int type, long now, Format format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(type).setTimeSinceCreatedMillis(now - startTimeMs);
        if (format != null) {
            builder.setTrackState(1).setTrackChangeReason(reason == 1 ? 2 : reason == 2 ? 3 : reason == 3 ? 4 : 1);
            if (format.containerMimeType != null) builder.setContainerMimeType(format.containerMimeType);
            if (format.sampleMimeType != null) builder.setSampleMimeType(format.sampleMimeType);
            if (format.codecs != null) builder.setCodecName(format.codecs);
            if (format.bitrate != -1) builder.setBitrate(format.bitrate);
            if (format.width != -1) builder.setWidth(format.width);
            if (format.height != -1) builder.setHeight(format.height);
            if (format.channelCount != -1) builder.setChannelCount(format.channelCount);
            if (format.sampleRate != -1) builder.setAudioSampleRate(format.sampleRate);
            if (format.language != null) builder.setLanguage(format.language);
            if (format.frameRate != -1f) builder.setVideoFrameRate(format.frameRate);
        } else {
            builder.setTrackState(0);
        }
        isMetricsDirty = true;
        if (playbackSession != null) playbackSession.reportTrackChangeEvent(builder.build());
    }

    /** Sets the stream's duration and type (live or on demand) from the window of the period. */
    public void updateMetrics(Timeline timeline, MediaSource.MediaPeriodId periodId) {
        if (periodId == null || metricsBuilder == null) return;
        int periodIndex = timeline.getIndexOfPeriod(periodId.periodUid);
        if (periodIndex == -1) return;
        Timeline.Period period = timeline.getPeriod(periodIndex, new Timeline.Period());
        Timeline.Window window = timeline.getWindow(period.windowIndex, new Timeline.Window());
        if (window.durationUs != C.TIME_UNSET && !window.isPlaceholder && !window.isDynamic && !window.isLive()) {
            metricsBuilder.setMediaDurationMillis(window.getDurationMs());
        }
        metricsBuilder.setPlaybackType(window.isLive() ? PlaybackMetrics.PLAYBACK_TYPE_LIVE : PlaybackMetrics.PLAYBACK_TYPE_VOD);
        isMetricsDirty = true;
    }

    /** Sends the metrics gathered for the session that finished, then starts over. */
    public void onSessionFinished(AnalyticsListener.EventTime eventTime, String sessionId) {
        if (metricsBuilder != null) {
            metricsBuilder.setVideoFramesDropped(primaryCount);
            metricsBuilder.setVideoFramesPlayed(secondaryCount);
            Long networkTime = timesBySession.get(sessionId);
            Long networkBytes = countsBySession.get(sessionId);
            metricsBuilder.setNetworkTransferDurationMillis(networkTime == null ? 0 : networkTime);
            metricsBuilder.setNetworkBytesRead(networkBytes == null ? 0 : networkBytes);
            if (playbackSession != null) playbackSession.reportPlaybackMetrics(metricsBuilder.build());
        }
        metricsBuilder = null;
        timesBySession.remove(sessionId);
        countsBySession.remove(sessionId);
        primaryCount = 0;
        secondaryCount = 0;
        pendingVideoFormat = null;
        pendingAudioFormat = null;
        pendingTextFormat = null;
    }

    /** The metrics error code of a MediaDrm error code. */
    public static int errorCodeForDrm(int mediaDrmErrorCode) {
        switch (Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode)) {
            case PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED:
                return PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
            case PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED:
                return PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
            case PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION:
                return PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
            case PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR:
                return PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
            case PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED:
                return PlaybackErrorEvent.ERROR_DRM_DEVICE_REVOKED;
            case PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR:
                return PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
            default:
                return PlaybackErrorEvent.ERROR_DRM_OTHER;
        }
    }
}
