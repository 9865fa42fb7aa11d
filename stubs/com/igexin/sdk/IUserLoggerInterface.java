// Stand-in for Getui's IUserLoggerInterface (com.igexin.sdk), which the registry doesn't serve: the
// app's sink for the SDK's debug log (see PushManager.setDebugLogger).
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String message);
}
