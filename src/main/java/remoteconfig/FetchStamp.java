/*
 * Immutable pair of an integer index and a Date timestamp, both set once in the constructor.
 */
package remoteconfig;

import java.util.Date;

public final class FetchStamp {
    public final int index;
    public final Date timestamp;

    public FetchStamp(int index, Date timestamp, int fromCache) {
        this.index = index;
        this.timestamp = timestamp;
    }
}
