// Stand-in for ShareSDK's ExceptionWrapper (cn.sharesdk.framework.utils), which the registry
// doesn't serve: package lookups that answer null instead of throwing.
package cn.sharesdk.framework.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mob.MobSDK;

public class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    /** The installed package's info, or null when it isn't installed or MobSDK has no context. */
    public static PackageInfo getPackageInfo(String packageName, int flags) {
        Context context = MobSDK.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
