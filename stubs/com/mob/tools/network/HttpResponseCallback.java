// Stand-in for MobSDK's HttpResponseCallback (com.mob.tools.network), which the registry doesn't
// serve: reads an HTTP answer.
package com.mob.tools.network;

public interface HttpResponseCallback {
    void onResponse(HttpConnection connection) throws Throwable;
}
