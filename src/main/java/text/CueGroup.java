package text;

import com.google.common.collect.ImmutableList;

/**
 * The cues shown together from startTime for duration (microseconds); startTime is
 * -9223372036854775807 when unset.
 */
public final class CueGroup {
    public final ImmutableList items;
    public final long startTime;
    public final long duration;

    public CueGroup(ImmutableList items, long startTime, long duration) {
        this.items = items;
        this.startTime = startTime;
        this.duration = duration;
    }
}
