/*
 * Decides once, when constructed, whether data collection defaults to enabled for the storage name
 * passed in. A value saved in device-protected shared preferences wins. Only when that key is
 * absent does it read the manifest meta-data, and any missing piece along that path leaves the
 * result true. The result is fixed in the final enabled field, so later preference or manifest
 * changes are not seen by an existing instance.
 */
package app.analytics2;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig
{
    public final boolean enabled;
    
    public DataCollectionConfig(final Context context, final String s) {
        // Device-protected storage is readable before the user first unlocks the device. The
        // package manager is also taken from this context.
        final Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        final SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + s, 0);
        boolean b;
        // A stored preference wins over the manifest meta-data default.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            b = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        else {
            try {
                final PackageManager packageManager = storageContext.getPackageManager();
                // Each nested step starts from true, so a null package manager, application info
                // or meta-data bundle, or a bundle without the key, all end as enabled.
                b = true;
                if (packageManager != null) {
                    final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    b = true;
                    if (applicationInfo != null) {
                        final BaseBundle metaData = applicationInfo.metaData;
                        b = true;
                        if (metaData != null) {
                            b = true;
                            if (metaData.containsKey("firebase_data_collection_default_enabled")) {
                                b = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            }
                        }
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ex) {
                // A failed lookup of the package name is treated like a missing setting, so the
                // result is enabled.
                b = true;
            }
        }
        this.enabled = b;
    }
}
