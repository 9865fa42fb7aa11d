// Stand-in for TikTok OpenSDK's BaseReq (com.bytedance.sdk.open.tiktok.common.model), which the
// registry doesn't serve: a request to the TikTok app.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseReq {
    public abstract int getType();
}
