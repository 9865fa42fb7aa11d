/*
 * Holds a kind, a target object, flags and a base time, and uses them in two ways. As a value
 * consumer it encodes a cue group into a parcelled bundle and commits it as one sample on the
 * target CueWriter's output. As a listener event it casts the given listener to PlayerCallback.
 * The first constructor fixes kind at 1 with a PlayerOwner target, while the second takes any
 * target and kind.
 */
package app.player.internal;

import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.common.util.Assertions;
import com.google.common.collect.ImmutableList;

import collections.Lists;

import media.TypeSwitchAdapter;

import text.CueGroup;
import text.CueWriter;

import util.ByteArrayBuffer;
import util.ListenerEvent;
import app.contracts.ValueConsumer;

import java.util.ArrayList;

public final class BundleWriter implements ListenerEvent, ValueConsumer {

    public final int kind;
    public final Object target;
    public final int flags;
    public final long baseTime;

    public BundleWriter(int flags, long baseTime, PlayerOwner playerOwner) {
        kind = 1;
        target = playerOwner;
        this.flags = flags;
        this.baseTime = baseTime;
    }

    public BundleWriter(Object obj, int flags, int kind, long baseTime) {
        this.kind = kind;
        target = obj;
        this.baseTime = baseTime;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        // accept needs target to be a CueWriter whose format is set; otherwise the cast or
        // checkNotNull throws before any data is written.
        CueWriter cueWriter = (CueWriter) target;
        CueGroup cueGroup = (CueGroup) obj;
        Assertions.checkNotNull(cueWriter.format);
        ImmutableList items = cueGroup.items;
        cueWriter.encoder.getClass();
        ArrayList arrayList = Lists.transform(items, new TypeSwitchAdapter(7));
        Bundle bundle = new Bundle();
        // The cues go under key c and the duration under key d, so a reader of these bytes must
        // use the same keys.
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", cueGroup.duration);
        Parcel obtain = Parcel.obtain();
        obtain.writeBundle(bundle);
        // The bytes are taken before recycle because the parcel must not be used after it goes
        // back to the pool.
        byte[] marshall = obtain.marshall();
        obtain.recycle();
        ByteArrayBuffer scratch = cueWriter.scratch;
        scratch.getClass();
        scratch.reset(marshall.length, marshall);
        // The whole payload is written first and then committed below with the same length and a
        // zero offset, so the sample covers exactly these bytes.
        cueWriter.output.writeData(marshall.length, 0, scratch);
        // Strip the sign bit from the stored flags.
        int sampleFlags = this.flags & 0x7fffffff;
        long time = cueGroup.startTime;
        long base = this.baseTime;
        // When the group has a start time, it is shifted by the format's offset if one is set (not
        // Long.MAX_VALUE), otherwise by baseTime; for example, start 1000 with offset 500 gives
        // 1500.
        if (time != -9223372036854775807L) {
            long timeOffset = cueWriter.format.timeOffset;
            if (timeOffset != Long.MAX_VALUE) {
                time += timeOffset;
            }
            else {
                time += base;
            }
        }
        else {
            // Without a start time the format must carry no offset, since checkState throws
            // otherwise, and the sample is stamped with baseTime alone.
            boolean noOffset = cueWriter.format.timeOffset == Long.MAX_VALUE;
            Assertions.checkState(noOffset);
            time = base;
        }
        // sampleFlags has the top bit cleared, so flags 0x80000001 are committed as 1.
        cueWriter.output.commitSample(time, sampleFlags, marshall.length, 0, null);
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches cast the listener to PlayerCallback and call getClass, so the only effect
        // is an exception for a null or wrongly typed listener.
        switch (kind) {
            case 0:
                ((PlayerCallback) obj).getClass();
                break;
            default:
                ((PlayerCallback) obj).getClass();
                break;
        }
    }
}
