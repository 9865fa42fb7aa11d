package androidx.camera.core.impl

/** A capture session's configuration builder. */
typealias y0_2 = SessionConfig.Builder
