/*
 * Listener event holding a kind and a DecoderCounters object. Kinds 0 to 2 only cast the listener
 * to PlayerCallback. Any other kind adds the counters' dropped and rendered buffer counts onto the
 * PlaybackState's primary and secondary totals.
 */
package app.player.internal;

import util.ListenerEvent;

public final class PlayerStatsUpdater implements ListenerEvent {
    public final int kind;
    public final androidx.media3.exoplayer.DecoderCounters counters;

    public PlayerStatsUpdater(PlayerOwner playerOwner, androidx.media3.exoplayer.DecoderCounters counters, int kind) {
        this.kind = kind;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object obj) {
        switch(this.kind) {
            case 0: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            case 1: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            case 2: {
                ((PlayerCallback) obj).getClass();
                break;
            }
            default: {
                PlaybackState playbackState = (PlaybackState) obj;
                int primary = playbackState.primaryCount;
                androidx.media3.exoplayer.DecoderCounters counters = this.counters;
                // The counts accumulate across calls. For example, primaryCount 3 plus 2 dropped gives
                // 5.
                playbackState.primaryCount = primary + counters.droppedBufferCount;
                // secondaryCount grows the same way, so 10 plus 4 rendered gives 14, and applying
                // the same counters twice adds them twice.
                playbackState.secondaryCount += counters.renderedOutputBufferCount;
                break;
            }
        }
    }
}
