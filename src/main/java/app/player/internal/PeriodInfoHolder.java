/*
 * Tracks period ids for a player and keeps a map from each id to the timeline it belongs to.
 * findMatching uses isMatch to pick, from a list of candidate ids or a single fallback, the one
 * that describes where the player now is. rebuild remakes timelineMap for the ids in idList, or
 * for primaryId, secondaryId and lastId when the list is empty. putTimeline decides for each id
 * whether the new timeline or the stored one goes into the map.
 */
package app.player.internal;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.gms.internal.measurement.g3_2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap.Builder;

import source.PeriodId;

import util.Platform;

public final class PeriodInfoHolder {
    public PeriodId lastId;
    public PeriodId primaryId;
    public PeriodId secondaryId;
    public final Period period;
    public ImmutableList idList;
    public ImmutableMap timelineMap;

    public PeriodInfoHolder(Period period) {
        this.period = period;
        this.idList = ImmutableList.of();
        this.timelineMap = ImmutableMap.of();
    }

    public static PeriodId findMatching(Player player, ImmutableList immutableList, PeriodId fallback, Period period) {
        ExoPlayer exoPlayer = (ExoPlayer) player;
        Timeline timeline = exoPlayer.getCurrentTimeline();
        int index = exoPlayer.getCurrentPeriodIndex();
        // An empty timeline yields a null uid, which no candidate matches because isMatch compares
        // the candidate's uid to it with equals.
        Object uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(index);
        int groupIndex = -1;
        // The next ad group index is computed only outside an ad on a non-empty timeline, using
        // the converted player position minus the period's offset in the window; for example,
        // 8000000 minus 2000000 looks up groups after 6000000.
        if(!exoPlayer.isPlayingAd() && !timeline.isEmpty()) {
            groupIndex = timeline.getPeriod(index, period).getAdGroupIndexAfterPositionUs(Platform.convertTime(exoPlayer.getCurrentPosition()) - period.getPositionInWindowUs());
        }
        // The first candidate in list order that matches is returned.
        for(int i = 0; i < immutableList.size(); ++i) {
            PeriodId candidate = (PeriodId) immutableList.get(i);
            if(isMatch(candidate, uid, exoPlayer.isPlayingAd(), exoPlayer.getCurrentAdGroupIndex(), exoPlayer.getCurrentAdIndexInAdGroup(), groupIndex)) {
                return candidate;
            }
        }
        // The fallback is tried only when the list is empty, so a non-empty list with no match
        // returns null.
        if(immutableList.isEmpty() && fallback != null && isMatch(fallback, uid, exoPlayer.isPlayingAd(), exoPlayer.getCurrentAdGroupIndex(), exoPlayer.getCurrentAdIndexInAdGroup(), groupIndex)) {
            return fallback;
        }
        return null;
    }

    // Inside a group both indices must match; outside one only the following group index counts.
    public static boolean isMatch(PeriodId periodId, Object uid, boolean inGroup, int group, int indexInGroup, int nextGroup) {
        // A different uid rejects at once, and periodId.uid must be non-null or equals cannot be
        // called.
        if(!periodId.uid.equals(uid)) {
            return false;
        }
        int groupIndex = periodId.groupIndex;
        // For example, inside an ad at group 1 and index 0, an id with groupIndex 1 and
        // indexInGroup 0 matches; outside an ad, only ids with groupIndex -1 and a matching
        // nextGroupIndex do.
        return inGroup && groupIndex == group && periodId.indexInGroup == indexInGroup
                || !inGroup && groupIndex == -1 && periodId.nextGroupIndex == nextGroup;
    }

    public final void putTimeline(Builder builder, PeriodId periodId, Timeline timeline) {
        if(periodId == null) {
            return;
        }
        // An id still found in the new timeline is mapped to it; otherwise its earlier timeline
        // from timelineMap is kept, and an id with neither is left out.
        if(timeline.getIndexOfPeriod(periodId.uid) != -1) {
            builder.put(periodId, timeline);
            return;
        }
        Timeline previous = (Timeline) this.timelineMap.get(periodId);
        if(previous != null) {
            builder.put(periodId, previous);
        }
    }

    public final void rebuild(Timeline timeline) {
        Builder builder = ImmutableMap.builder();
        if(this.idList.isEmpty()) {
            this.putTimeline(builder, this.primaryId, timeline);
            // buildOrThrow throws on a duplicate key, so each id may be put at most once, and the
            // g3_2.b checks gate secondaryId and lastId against the ids already put.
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
            // lastId is added after the list only when the list does not already hold it, which
            // keeps the keys unique.
            if(!this.idList.contains(this.lastId)) {
                this.putTimeline(builder, this.lastId, timeline);
            }
        }
        this.timelineMap = builder.buildOrThrow();
    }
}
