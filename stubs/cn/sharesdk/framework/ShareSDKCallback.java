// Stand-in for ShareSDK's ShareSDKCallback (cn.sharesdk.framework), which the registry doesn't
// serve: a one-value answer.
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T value);
}
