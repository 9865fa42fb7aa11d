package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession

/** A capture-session state callback [a] whose calls are passed on through an executor. */
open class l_2(@JvmField val a: CameraCaptureSession.StateCallback)
