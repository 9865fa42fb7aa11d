// Stand-in for ShareSDK's PlatformActionListener (cn.sharesdk.framework), which the registry
// doesn't serve: the outcome of a platform action (share = Platform.ACTION_SHARE).
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
