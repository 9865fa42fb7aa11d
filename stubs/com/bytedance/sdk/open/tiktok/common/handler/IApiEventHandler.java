// Stand-in for TikTok OpenSDK's IApiEventHandler (com.bytedance.sdk.open.tiktok.common.handler),
// which the registry doesn't serve: what TikTokOpenApi.handleIntent finds in an intent.
package com.bytedance.sdk.open.tiktok.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    void onErrorIntent(Intent intent);
}
