package app.dispatch3

import androidx.activity.result.ActivityResultLauncher
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.media3.common.FlagSet
import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.VideoSize
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

// The media, camera and activity-result members under the names TaggedDispatcher calls them by.

/** The group's formats, in track order. */
internal val TrackGroup.d: Array<Format> get() = Array(length) { getFormat(it) }

/** The format's width. */
internal val Format.r: Int get() = width

/** The format's height. */
internal val Format.s: Int get() = height

/** The format's pixel count, or -1 when its size is unknown. */
internal fun Format.b(): Int = pixelCount

/** The width the built format gets. */
internal var Format.Builder.q: Int
    get() = build().width
    set(value) {
        setWidth(value)
    }

/** The height the built format gets. */
internal var Format.Builder.r: Int
    get() = build().height
    set(value) {
        setHeight(value)
    }

/** The video width. */
internal val VideoSize.a: Int get() = width

/** The video height. */
internal val VideoSize.b: Int get() = height

/** The flag at [index]. */
internal fun FlagSet.a(index: Int): Int = get(index)

/** The number of flags set. */
internal fun FlagSet.b(): Int = size()

/** The period with that uid, read into [period]. */
internal fun Timeline.h(periodUid: Any, period: Timeline.Period): Timeline.Period = getPeriodByUid(periodUid, period)

/** The index of the window the period belongs to. */
internal val Timeline.Period.c: Int get() = windowIndex

/** The lock the provider's camera setup runs under. */
internal val ProcessCameraProvider.a: Any get() = this

/** The future the camera setup waits on before it starts (an earlier shutdown); nothing pending here. */
internal val ProcessCameraProvider.c: ListenableFuture<Void?> get() = Futures.immediateFuture(null)

/** Unregisters the launcher. */
internal fun ActivityResultLauncher<*>.b() = unregister()
