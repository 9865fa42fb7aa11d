// Stand-in for TikTok OpenSDK's Authorization (com.bytedance.sdk.open.tiktok.authorize.model),
// which the registry doesn't serve: an authorization request (type 1) and its answer (type 2, with
// the code to exchange for a token and the request's state).
package com.bytedance.sdk.open.tiktok.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Authorization {
    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_RESPONSE = 2;

    private Authorization() {
    }

    public static class Request extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE_REQUEST;
        }
    }

    public static class Response extends BaseResp {
        private static final String KEY_AUTH_CODE = "tiktok.auth_code";
        private static final String KEY_STATE = "tiktok.state";

        public String authCode;
        public String state;

        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString(KEY_AUTH_CODE, authCode);
            bundle.putString(KEY_STATE, state);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            authCode = bundle.getString(KEY_AUTH_CODE);
            state = bundle.getString(KEY_STATE);
        }
    }
}
