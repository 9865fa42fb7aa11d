package source;

import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Told about media source loads and format changes (media3's MediaSourceEventListener).
 */
public interface MediaSourceListener extends MediaSourceEventListener {
}
