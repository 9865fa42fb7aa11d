package app.player.internal;

import androidx.media3.common.Timeline;

import source.PeriodId;

/**
 * Where an analytics event happened: the timeline then current and the media period in it (null
 * when the event belongs to no period).
 */
public class PlayerOwner {
    public Timeline timeline;
    public PeriodId periodId;
}
