/*
 * Dispatches one of thirteen unrelated actions chosen by type: types 0 through 11, plus a default
 * for every other value. Each branch casts the target to the class it expects, so a type paired
 * with the wrong target fails with ClassCastException. The actions cover the analytics background
 * transition, forced wake lock release on timeout, bottom sheet settling, a thread-local flag, a
 * late app-start mark, a remote config fetch, scrolling, playback progress polling, a socket
 * connect, the next chat message, a popup reset animation, showing the keyboard, and a final
 * dispose call.
 */
package app.analytics;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.widget.NestedScrollView;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.measurement.f9_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.r_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.talralor.haiv2.agent.create.CreateCharacterClickListener;
import com.talralor.haiv2.chat.ChatSocket;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

import io.reactivex.rxjava3.internal.operators.observable.b0_2;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import callbacks.TaskCallback;
import drag.DragHelper;
import app.playback.PlaybackController;
import app.player.PlayerCallback;
import remoteconfig.ConnectionContinuation;
import remoteconfig.FetchStamp;
import remoteconfig.RealtimeConnection;
import shared.EngagementTracker;
import sheet.SettleTracker;
import app.bridelia.BrideLiaChatFragment;
import app.bridelia.BrideLiaViewModel;
import ui.KeyboardUtils;
import wakelock.WakeLockWrapper;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.type;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Carries out the background transition stored in a BackgroundTransitionTask,
                // using both its timestamp and its elapsed time.
                BackgroundTransitionTask transitionTask = (BackgroundTransitionTask) obj;
                k3_2 monitor = transitionTask.monitor;
                long timestampMillis = transitionTask.timestampMillis;
                ((SessionManager) monitor.d).verifyThread();
                AnalyticsLogger logger = ((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).log;
                AnalyticsRuntime.checkLogger(logger);
                logger.lifecycle.log("Application going to the background");
                AnalyticsPrefs prefs = ((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).prefs;
                AnalyticsRuntime.checkPreferences(prefs);
                // Sets the background flag in the preferences and in the manager. These are the
                // same two places a resume clears.
                prefs.inBackground.set(true);
                SessionManager manager = (SessionManager) monitor.d;
                manager.verifyThread();
                manager.backgrounded = true;
                // When timer reset is disabled, the engagement tracker's pending task is
                // cancelled, and the tracker is updated with the elapsed time carried by the task.
                if (!((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).config.isTimerResetEnabled()) {
                    EngagementTracker engagementTracker = ((SessionManager) monitor.d).engagement;
                    long elapsedMillis = transitionTask.elapsedMillis;
                    ((DelayedTask) engagementTracker.task).cancel();
                    ((SessionManager) monitor.d).engagement.update(elapsedMillis, false, false);
                }
                f9_2.c.b.zza();
                // The two outcomes are exclusive. With the background-log flag on, only a log line
                // with the timestamp is written. Otherwise an "_ab" event with an empty bundle and
                // origin "auto" is logged at that timestamp.
                if (((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).config.isFlagEnabled(null, AnalyticsFlags.backgroundLogFlag)) {
                    AnalyticsLogger backgroundLogger = ((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).log;
                    AnalyticsRuntime.checkLogger(backgroundLogger);
                    backgroundLogger.background.logValue(Long.valueOf(timestampMillis), "Application backgrounded at: timestamp_millis");
                    return;
                }
                EventRecorder recorder = ((AnalyticsRuntime) ((SessionManager) monitor.d).runtime).eventRecorder;
                AnalyticsRuntime.checkEventRecorder(recorder);
                recorder.logEvent(timestampMillis, new Bundle(), "auto", "_ab");
                return;
            case 1:
                WakeLockWrapper wakeLock = (WakeLockWrapper) obj;
                // Under the wake lock's own lock, a lock still held at timeout is released. If it
                // is still held after that, count is forced to 1 so the single release that
                // follows drops it.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseTimedOut();
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 2:
                SettleTracker settleTracker = (SettleTracker) obj;
                // pending is cleared first, before any re-run of settle or any state change.
                settleTracker.pending = false;
                DragHelper dragHelper = settleTracker.dragHelper();
                // While the drag helper is still settling, settle is re-run toward the target
                // state. Otherwise the target is applied only while the sheet is settling.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTracker.settle(settleTracker.targetState);
                    return;
                }
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    settleTracker.applyState(settleTracker.targetState);
                    return;
                }
                return;
            case 3:
                ((ThreadLocal) ((r_2) obj).f).set(Boolean.TRUE);
                return;
            case 4:
                AppStartTrace appStartTrace = (AppStartTrace) obj;
                // If no onCreate time has been recorded by the time this runs, the app start is
                // marked as too late to initialize the UI.
                if (PerfFields.onCreateTime(appStartTrace) == null) {
                    PerfFields.markTooLateToInitUI(appStartTrace);
                    return;
                }
                return;
            case 5:
                RealtimeConnection connection = (RealtimeConnection) obj;
                // Nothing happens unless a request is allowed. If the backoff timestamp is still
                // in the future, a retry is scheduled in place of a fetch.
                if (connection.canMakeRequest()) {
                    FetchStamp fetchStamp = connection.metadata.getBackoff();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (new Date(currentTimeMillis).before(fetchStamp.timestamp)) {
                        connection.scheduleRetry();
                        return;
                    }
                    com.google.firebase.installations.FirebaseInstallationsApi installations = (com.google.firebase.installations.FirebaseInstallationsApi) connection.installations;
                    Task idTask = installations.getId();
                    Task tokenTask = installations.getToken(false);
                    // The id and token are requested together. whenAllComplete waits for both to
                    // finish, whether they succeed or fail, and then TaskCallback 10 and
                    // ConnectionContinuation continue on the connection's executor.
                    Task bothTask = Tasks.whenAllComplete(idTask, tokenTask);
                    TaskCallback taskCallback = new TaskCallback(10, connection, idTask, tokenTask);
                    ScheduledExecutorService executor = connection.executor;
                    Task continueWithTask = bothTask.continueWithTask(executor, taskCallback);
                    Tasks.whenAllComplete(continueWithTask).continueWith(executor, new ConnectionContinuation(connection, 2, continueWithTask));
                    return;
                }
                return;
            case 6:
                NestedScrollView nestedScrollView = ((CreateCharacterClickListener) obj).activity.binding.nestedScrollview;
                int bottom = nestedScrollView.getBottom();
                // The x delta cancels any horizontal scroll, and the y delta aims the scroll
                // position at the view's bottom coordinate. For example, bottom 1200 with scrollY
                // 300 scrolls down by 900.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), bottom - nestedScrollView.getScrollY());
                return;
            case 7:
                PlaybackController playbackController = (PlaybackController) obj;
                ExoPlayer player = (ExoPlayer) playbackController.player;
                // Progress is reported only with a player and callback present and a state other
                // than idle or ended. The 16 ms repost below happens either way, so polling continues
                // until this runnable is removed from the handler.
                if (player != null && playbackController.callback != null && player.getPlaybackState() != Player.STATE_IDLE && player.getPlaybackState() != Player.STATE_ENDED) {
                    PlayerCallback playerCallback = (PlayerCallback) playbackController.callback;
                    int progress = (int) player.getCurrentPosition();
                    // An unknown duration (an empty timeline) is -9223372036854775807. The value
                    // is clamped to the int range below, so an unknown duration stays negative.
                    long duration = player.getDuration();
                    // A 180000 ms duration passes through unchanged, while the unknown-duration
                    // value clamps to -2147483648.
                    playerCallback.onProgress(progress, (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, duration)));
                }
                ((Handler) playbackController.handler).postDelayed(this, 16L);
                return;
            case 8:
                ((ChatSocket) obj).connect();
                return;
            case 9:
                BrideLiaChatFragment brideLiaChatFragment = (BrideLiaChatFragment) obj;
                BrideLiaViewModel brideLiaViewModel = brideLiaChatFragment.viewModel;
                // TTS is stopped before the next message is popped. Without a view model, nothing
                // happens.
                if (brideLiaViewModel != null) {
                    brideLiaViewModel.stopTts();
                    brideLiaChatFragment.viewModel.popNextMsg();
                    return;
                }
                return;
            case 10:
                BasePopupView basePopupView = (BasePopupView) ((p0_2) obj).c;
                // The content's translationY is animated back to 0 over 100 ms with a linear
                // curve. Position, attach and bubble-attach popups are skipped, and full-screen
                // popups are animated only when their content has no transient state.
                if (!(basePopupView instanceof PositionPopupView) && !(basePopupView instanceof AttachPopupView) && !(basePopupView instanceof BubbleAttachPopupView) && (!(basePopupView instanceof FullScreenPopupView) || !basePopupView.getPopupContentView().hasTransientState())) {
                    basePopupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
                    return;
                }
                return;
            case 11:
                View view = (View) obj;
                // A null view is skipped and no keyboard is shown.
                if (view != null) {
                    KeyboardUtils.show(view);
                    return;
                }
                return;
            default:
                ((b0_2) obj).d.dispose();
                return;
        }
    }
}
