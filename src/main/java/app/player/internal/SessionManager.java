package app.player.internal;

import android.util.Base64;

import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.Random;

import source.PeriodId;

/**
 * The playback sessions the playback metrics are kept per: one session for the content of each
 * window and one for each ad in it, each with its own random id. {@link #period} is the scratch
 * period the callers look periods up with (under this object's lock).
 */
public final class SessionManager {
    public final Timeline.Period period = new Timeline.Period();
    private final ArrayList<Session> sessions = new ArrayList<>();
    private final Random random = new Random();

    /** The session of that window (and ad, when periodId is inside an ad group); made on first use. */
    public synchronized Session getSession(int windowIndex, PeriodId periodId) {
        for (Session session : sessions) {
            if (session.belongsTo(windowIndex, periodId)) {
                return session;
            }
        }
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        String id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
        Session session = new Session(id, windowIndex, periodId);
        sessions.add(session);
        return session;
    }

    public static final class Session {
        public final String id;
        public final int windowIndex;
        public final PeriodId adPeriod;

        Session(String id, int windowIndex, PeriodId periodId) {
            this.id = id;
            this.windowIndex = windowIndex;
            this.adPeriod = periodId != null && periodId.groupIndex != -1 ? periodId : null;
        }

        boolean belongsTo(int windowIndex, PeriodId periodId) {
            if (windowIndex != this.windowIndex) {
                return false;
            }
            boolean inAd = periodId != null && periodId.groupIndex != -1;
            if (adPeriod == null) {
                return !inAd;
            }
            return inAd && adPeriod.uid.equals(periodId.uid) && adPeriod.groupIndex == periodId.groupIndex
                    && adPeriod.indexInGroup == periodId.indexInGroup;
        }
    }
}
