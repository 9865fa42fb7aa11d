/*
 * Collects app identity and analytics settings. It starts from defaults (enabled true, zero time
 * offset, null strings) and copies fields over them from an optional settings object.
 */
package app.analytics;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.p0_2;
import com.google.common.collect.m1_2;

public final class AppConfig {
    public String appId;
    public String appInstanceId;
    public String appVersion;
    public Boolean dataCollectionDefault;
    public final Long firstOpenTime;
    public String packageName;
    public p0_2 settings;

    public AppConfig(Context con, p0_2 settings, Long libVal) {
        this.enabled = true;
        m1_2.v(con);
        // The application context is stored in place of the context passed in.
        Context applicationContext = con.getApplicationContext();
        m1_2.v(applicationContext);
        this.context = applicationContext;
        this.firstOpenTime = libVal;
        // Without settings, enabled stays true, timeOffset stays 0, and every string field and
        // dataCollectionDefault stays null.
        if (settings != null) {
            this.settings = settings;
            this.appId = settings.h;
            this.appInstanceId = settings.g;
            this.packageName = settings.f;
            this.enabled = settings.d;
            this.timeOffset = settings.c;
            this.appVersion = settings.j;
            BaseBundle bundle = settings.i;
            // dataCollectionDefault is set only when the settings carry a bundle. A bundle that
            // lacks the key gives true.
            if (bundle != null) {
                this.dataCollectionDefault = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }

    public final Context context;
    public long timeOffset = 0;
    public boolean enabled = true;

}
