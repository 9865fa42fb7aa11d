package listeners;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

/**
 * The player's other event sources besides the player and its media sources: bandwidth samples
 * and DRM session events.
 */
public interface AuxiliaryListener extends BandwidthMeter.EventListener, DrmSessionEventListener {
}
