package u9

import android.os.IBinder

/** The telemetry logging service proxy. */
class a(binder: IBinder) : fa.a(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService")
