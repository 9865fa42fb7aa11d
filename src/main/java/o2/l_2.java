package o2;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

import com.google.android.gms.internal.measurement.l3_2;

/** One audio renderer event, posted on the dispatcher's handler; kind 1: the audio sink failed. */
public final class l_2 implements Runnable {
    public final l3_2 dispatcher;
    public final Exception error;
    public final int kind;

    public l_2(l3_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && dispatcher.d instanceof AudioRendererEventListener) {
            ((AudioRendererEventListener) dispatcher.d).onAudioSinkError(error);
        }
    }
}
