// Stand-in for TikTok OpenSDK's Share (com.bytedance.sdk.open.tiktok.share), which the registry
// doesn't serve: a share's answer (type 4, with TikTok's own sub-error code).
package com.bytedance.sdk.open.tiktok.share;

import android.os.Bundle;

import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class Share {
    public static final int TYPE_RESPONSE = 4;

    private Share() {
    }

    public static class Response extends BaseResp {
        private static final String KEY_SUB_ERROR_CODE = "tiktok.sub_error_code";

        public int subErrorCode;

        @Override
        public int getType() {
            return TYPE_RESPONSE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putInt(KEY_SUB_ERROR_CODE, subErrorCode);
        }

        @Override
        public void fromBundle(Bundle bundle) {
            super.fromBundle(bundle);
            subErrorCode = bundle.getInt(KEY_SUB_ERROR_CODE);
        }
    }
}
