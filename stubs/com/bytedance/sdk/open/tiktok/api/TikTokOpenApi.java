// Stand-in for TikTok OpenSDK's TikTokOpenApi (com.bytedance.sdk.open.tiktok.api), which the
// registry doesn't serve: asks the TikTok app to authorize, and reads the answer it sends back.
package com.bytedance.sdk.open.tiktok.api;

import android.content.Intent;

import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;

public interface TikTokOpenApi {
    /** False when the request could not be sent. */
    boolean authorize(Authorization.Request request);

    /** False (after IApiEventHandler.onErrorIntent) when the intent carries no answer. */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}
