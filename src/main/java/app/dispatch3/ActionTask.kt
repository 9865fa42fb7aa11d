/*
 * Bundles several single-flag actions into one Runnable. The value of kind picks the branch,
 * target is cast to the type that branch expects, and flag is the boolean the branch applies. Each
 * run executes one branch and returns. The object holds only its three constructor values. A
 * target of the wrong type for its kind fails with a ClassCastException at the cast, so callers
 * must pair each kind with the matching object.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.CameraControl
import com.applovin.impl.og_2
import com.google.android.gms.internal.measurement.l3_2
import com.talralor.haiv2.databinding.FollowListActivityLayoutBinding
import com.talralor.haiv2.follow.FollowListActivity
import content.ContextHelper
import control.ControlState
import future.ResultCompleter
import insets.ViewCompatHelper
import insets.WindowInsetsHandle

/**
 * Any kind value without its own branch, negatives included, falls to the final branch, which
 * switches the follow-list page.
 */
class ActionTask(val kind: Int, val target: Any?, val flag: Boolean) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = target as StateController
                // The flag is stored first. Only when enabling while state equals 2 is
                // update(false) called, so disabling never triggers an update.
                viewModel.enabled = flag
                if (flag && viewModel.state == 2) {
                    viewModel.update(false)
                }
            }

            1 -> {
                val cameraControl = target as ControlState
                // Work happens only on a real change, so repeating the same flag does nothing and
                // cannot resubmit the deferred update or cancel twice.
                if (cameraControl.active != flag) {
                    cameraControl.active = flag
                    if (flag) {
                        // On activation, a deferred update is submitted to the control's executor
                        // as a ControlTask. pendingUpdate is cleared afterwards so that update is
                        // submitted once.
                        if (cameraControl.pendingUpdate) {
                            val controlImpl = cameraControl.controlImpl as CameraControlImpl
                            val task = ControlTask(controlImpl, 1)
                            controlImpl.executor.execute(task)
                            cameraControl.pendingUpdate = false
                        }
                    } else {
                        // On deactivation, any outstanding completer fails with
                        // OperationCanceledException and is then dropped, so a later deactivation
                        // has nothing left to fail.
                        val newCompleter = cameraControl.pendingCompleter as ResultCompleter?
                        if (newCompleter != null) {
                            newCompleter.setException(CameraControl.OperationCanceledException("The camera control has became inactive."))
                            cameraControl.pendingCompleter = null
                        }
                    }
                }
            }

            2 -> {
                val measurement = target as l3_2
                val owner = measurement.d as androidx.media3.exoplayer.c0_2
                val player = owner.b
                // Same change guard as above: the new value is stored, and an event wrapping it is
                // posted, only when flag differs from the current value.
                if (player.T != flag) {
                    player.T = flag
                    val event = androidx.media3.exoplayer.b0_2(flag)
                    player.l.l(23, event)
                }
            }

            3 -> {
                // The next two branches hand the target and flag to static helpers on the target's
                // own class.
                val adView = target as og_2
                og_2.u(adView, flag)
            }

            4 -> {
                val adController = target as com.applovin.impl.p1_2.a
                com.applovin.impl.p1_2.a.i(adController, flag)
            }

            5 -> {
                val view = target as View

                // When flag is false, the insets-controller path is skipped entirely and control
                // goes straight to the InputMethodManager request at the end.
                if (flag) {
                    var windowInsetsControllerCompat: WindowInsetsHandle? = null
                    // Below API 30 the insets handle is built from the hosting activity's window.
                    // From API 30 on, it comes from the view itself.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk the context chain to find the hosting activity's window.
                        var context: Context? = view.context
                        // The loop stops at the first Activity even when its window is null. It
                        // ends without a handle if the chain runs out of ContextWrapper instances,
                        // as with a plain application context.
                        while (context is ContextWrapper) {
                            if (context is Activity) {
                                val window: Window? = context.window
                                if (window != null) {
                                    windowInsetsControllerCompat = WindowInsetsHandle(window, view)
                                }
                                break
                            }
                            context = context.baseContext
                        }
                    } else {
                        windowInsetsControllerCompat = ViewCompatHelper.getInsetsController(view)
                    }

                    // When a handle exists, the keyboard is shown through it and the return skips
                    // the fallback. A null handle leads to the direct showSoftInput request.
                    if (windowInsetsControllerCompat != null) {
                        windowInsetsControllerCompat.impl.showKeyboard()

                        return
                    }
                }

                ContextHelper.getSystemService(view.context, InputMethodManager::class.java).showSoftInput(view, /* flags= */ 1)
            }

            else -> {
                // flag true selects page 0 and false selects page 1, without animation.
                val followListActivity = target as FollowListActivity
                with(followListActivity.binding2 as FollowListActivityLayoutBinding) {
                    viewPager.setCurrentItem(if (!flag) 1 else 0, false)
                }
            }
        }
    }
}
