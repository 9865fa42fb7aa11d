package app.player.internal;

import androidx.media3.common.r0_2;
import androidx.media3.common.t0_2;
import androidx.media3.common.v0_2;
import androidx.media3.exoplayer.g0_2;

import com.google.android.gms.internal.measurement.g3_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.c4_2;

import source.PeriodId;

import util.Platform;

public final class PeriodInfoHolder {
    public PeriodId lastId;
    public PeriodId primaryId;
    public PeriodId secondaryId;
    public final t0_2 period;
    public ImmutableList idList;
    public ImmutableMap timelineMap;

    /**
     * Starts with an empty id list and an empty timeline map.
     */
    public PeriodInfoHolder(t0_2 period) {
        this.period = period;
        this.idList = ImmutableList.of();
        this.timelineMap = ImmutableMap.of();
    }

    /**
     * Returns the first id in the list that matches the player's current position. The fallback is
     * consulted only when the list is empty. If nothing matches, the result is null.
     */
    public static PeriodId findMatching(r0_2 player, ImmutableList immutableList, PeriodId fallback, t0_2 period) {
        g0_2 exoPlayer = (g0_2) player;
        v0_2 timeline = exoPlayer.k();
        int index = exoPlayer.h();
        // An empty timeline gives a null uid, which no id's uid equals.
        Object uid = timeline.q() ? null : timeline.m(index);
        int groupIndex = -1;
        // groupIndex stays -1 while inside a group or when the timeline is empty. Otherwise it is
        // found from the converted position minus the period's offset.
        if(!exoPlayer.q() && !timeline.q()) {
            groupIndex = timeline.f(index, period).b(Platform.convertTime(exoPlayer.i()) - period.g());
        }
        for(int i = 0; i < immutableList.size(); ++i) {
            PeriodId candidate = (PeriodId) immutableList.get(i);
            if(isMatch(candidate, uid, exoPlayer.q(), exoPlayer.e(), exoPlayer.f(), groupIndex)) {
                return candidate;
            }
        }
        if(immutableList.isEmpty() && fallback != null && isMatch(fallback, uid, exoPlayer.q(), exoPlayer.e(), exoPlayer.f(), groupIndex)) {
            return fallback;
        }
        return null;
    }

    // Inside a group both indices must match; outside one only the following group index counts.
    public static boolean isMatch(PeriodId periodId, Object uid, boolean inGroup, int group, int indexInGroup, int nextGroup) {
        if(!periodId.uid.equals(uid)) {
            return false;
        }
        int groupIndex = periodId.groupIndex;
        return inGroup && groupIndex == group && periodId.indexInGroup == indexInGroup
                || !inGroup && groupIndex == -1 && periodId.nextGroupIndex == nextGroup;
    }

    /**
     * A null id is skipped. An id whose uid is still in the timeline maps to the new timeline.
     * Otherwise it keeps its previous timeline if there is one, and is dropped if not.
     */
    public final void putTimeline(c4_2 builder, PeriodId periodId, v0_2 timeline) {
        if(periodId == null) {
            return;
        }
        if(timeline.b(periodId.uid) != -1) {
            builder.d(periodId, timeline);
            return;
        }
        v0_2 previous = (v0_2) this.timelineMap.get(periodId);
        if(previous != null) {
            builder.d(periodId, previous);
        }
    }

    /**
     * Replaces the whole map, so ids that are no longer put lose their entries.
     */
    public final void rebuild(v0_2 timeline) {
        c4_2 builder = ImmutableMap.builder();
        if(this.idList.isEmpty()) {
            this.putTimeline(builder, this.primaryId, timeline);
            if(!g3_2.b(this.secondaryId, this.primaryId)) {
                this.putTimeline(builder, this.secondaryId, timeline);
            }
            if(!g3_2.b(this.lastId, this.primaryId) && !g3_2.b(this.lastId, this.secondaryId)) {
                this.putTimeline(builder, this.lastId, timeline);
            }
        }
        else {
            for(int i = 0; i < this.idList.size(); ++i) {
                this.putTimeline(builder, ((PeriodId) this.idList.get(i)), timeline);
            }
            // lastId is added only when the list lacks it, so the same key is not put twice.
            if(!this.idList.contains(this.lastId)) {
                this.putTimeline(builder, this.lastId, timeline);
            }
        }
        this.timelineMap = builder.c();
    }
}
