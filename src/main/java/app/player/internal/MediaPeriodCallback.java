/*
 * Holds a target, an event, some data, an IOException and a flag, and serves two interfaces.
 * a(Object) passes all five plus its argument to r0_2.V. invoke copies the value of the LoadInfo
 * held in data into a PlaybackState.
 */
package app.player.internal;

import com.applovin.impl.cc_2;
import com.applovin.impl.ic_2;
import com.applovin.impl.pd_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;

import source.LoadInfo;

import util.ListenerEvent;

import java.io.IOException;

public final class MediaPeriodCallback implements ListenerEvent, cc_2.a {
    public final Object target;
    public final Object event;
    public final Object data;
    public final IOException error;
    public final boolean flag;

    public MediaPeriodCallback(Object target, Object event, Object data, IOException error, boolean flag) {
        this.target = target;
        this.event = event;
        this.data = data;
        this.error = error;
        this.flag = flag;
    }

    @Override
    public final void a(Object obj) {
        r0_2.V((s0_2.a) this.target, (ic_2) this.event, (pd_2) this.data, this.error, this.flag, (s0_2) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // invoke needs data to be a LoadInfo and the argument a PlaybackState, and any earlier
        // loadValue is overwritten.
        LoadInfo loadInfo = (LoadInfo) this.data;
        PlaybackState playbackState = (PlaybackState) obj;
        playbackState.getClass();
        playbackState.loadValue = loadInfo.value;
    }
}
