// Stand-in for TikTok OpenSDK's TikTokOpenApiFactory (com.bytedance.sdk.open.tiktok), which the
// registry doesn't serve. A plain stand-in of a service that can't be had: authorize sends nothing
// (there is no TikTok app or login server here) and answers false; handleIntent reads an answer
// (Authorization.Response or Share.Response) from an intent's extras and hands it to the handler.
package com.bytedance.sdk.open.tiktok;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;

public class TikTokOpenApiFactory {
    private TikTokOpenApiFactory() {
    }

    public static TikTokOpenApi create(Context context) {
        return new TikTokOpenApi() {
            @Override
            public boolean authorize(Authorization.Request request) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IApiEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                BaseResp resp;
                switch (BaseResp.typeOf(extras)) {
                    case Authorization.TYPE_RESPONSE:
                        resp = new Authorization.Response();
                        break;
                    case Share.TYPE_RESPONSE:
                        resp = new Share.Response();
                        break;
                    default:
                        handler.onErrorIntent(intent);
                        return false;
                }
                resp.fromBundle(extras);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
