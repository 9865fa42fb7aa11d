package source;

/**
 * Identifies a media period: the period's uid in its timeline, the ad group and the index in that
 * group while inside one (-1 outside), and the next ad group index otherwise.
 */
public class PeriodId {
    public Object uid;
    public int groupIndex = -1;
    public int indexInGroup = -1;
    public int nextGroupIndex = -1;
}
