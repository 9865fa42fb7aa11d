// Stand-in for MobSDK's SdkConfig (com.mob.commons), which the registry doesn't serve. The Mob
// configuration server can't be had, so every setting answers the default the caller gives; the
// SDK is ready (and its service present) once MobSDK has a context.
package com.mob.commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.mob.MobSDK;

public class SdkConfig {
    private SdkConfig() {
    }

    public static boolean isReady() {
        return MobSDK.getContext() != null;
    }

    public static boolean isServicePresent() {
        return MobSDK.getContext() != null;
    }

    public static <T> T get(String key, T defaultValue) {
        return defaultValue;
    }

    /** Whether the device has a connected network. */
    public static boolean isConnected() {
        Context context = MobSDK.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
