package t2;

import androidx.media3.exoplayer.drm.DrmSessionManager;

/** Holds a DRM session reference b, released when the holder is let go. */
public final class j0_2 {
    public final DrmSessionManager.DrmSessionReference b;

    public j0_2(DrmSessionManager.DrmSessionReference reference) {
        b = reference;
    }
}
