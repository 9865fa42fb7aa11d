package r2;

import android.os.Bundle;

import m2.d_2;

/** Queues input buffers into a codec. */
public interface k_2 {
    void start();

    void flush();

    void shutdown();

    /** Throws a pending error of an earlier queueing, if any. */
    void B();

    /** Waits until all queued input has reached the codec. */
    void k();

    void g(Bundle parameters);

    void j(int index, d_2 cryptoInfo, long presentationTimeUs, int flags);

    void m(int index, int size, long presentationTimeUs, int flags);
}
