// Stand-in for ShareSDK's ShareSDK (cn.sharesdk.framework), which the registry doesn't serve
// (ShareSDK ships from its vendor's repository): hands out the platforms by name (one instance
// each) and logs API events.
package cn.sharesdk.framework;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.utils.SSDKLog;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tiktok.Tiktok;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    /** Null for a name no platform has. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) {
                PLATFORMS.put(name, platform);
            }
        }
        return platform;
    }

    private static Platform create(String name) {
        if (Facebook.NAME.equals(name)) {
            return new Facebook();
        } else if (Instagram.NAME.equals(name)) {
            return new Instagram();
        } else if (ShortMessage.NAME.equals(name)) {
            return new ShortMessage();
        } else if (Tiktok.NAME.equals(name)) {
            return new Tiktok();
        }
        return null;
    }

    public static void logApiEvent(String api, int platformId) {
        SSDKLog.getInstance().d("api event " + api + " (platform " + platformId + ")");
    }
}
