/*
 * Base for ad pools that keep loaded ads in a map, drop stale entries and publish through LiveData
 * whether any remain. Subclasses supply loadAds2. preloadAds2 prunes first and then asks for a
 * batch. schedulePreload queues one runnable after 5 seconds and a repeating timer task.
 */
package ads;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.common.t_2;

import log.AppHandler;
import app.log.AppLog;

import java.util.HashMap;
import java.util.Timer;

import timer.RepeatingTask;

public abstract class AdPreloader {

    public int maxCount = 3;
    public int preloadBatch;

    public final MutableLiveData adsLiveData = new MutableLiveData();
    public final HashMap adCache = new HashMap<>();

    public final void removeExpiredAds() {
        long now = System.currentTimeMillis();
        // Each entry is tested by StaleAdFilter against the single timestamp taken above, so all
        // entries are judged against the same instant.
        adCache.entrySet().removeIf(new t_2(new StaleAdFilter(now, this), 1));
        // LiveData.setValue must run on the main thread, so pruning must be called from there.
        adsLiveData.setValue(hasAds());
    }

    public boolean hasAds() {
        return !adCache.isEmpty();
    }

    public abstract void loadAds2(int count);

    public final void preloadAds2(int batch) {
        AppLog.println(3, "AcmeAd", " preloadAds()");
        removeExpiredAds();
        // A batch of zero or less only prunes and loads nothing.
        if (batch > 0) loadAds2(batch);
    }

    /** 5 秒后执行一次延迟任务，并每 20 分钟定时执行一次任务。 */
    public final void schedulePreload() {
        AppHandler.handler.postDelayed(new DelayedPoolRunnable(this, 0), 5000L);
        // 1200000 ms is 20 minutes, and the first run also waits that long; each call creates its
        // own Timer, so calling twice schedules two tasks.
        new Timer().scheduleAtFixedRate(new RepeatingTask(this, 1), 1200000L, 1200000L);
    }
}
