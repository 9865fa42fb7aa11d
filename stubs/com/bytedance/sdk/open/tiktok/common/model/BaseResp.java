// Stand-in for TikTok OpenSDK's BaseResp (com.bytedance.sdk.open.tiktok.common.model), which the
// registry doesn't serve: the TikTok app's answer (errorCode 0 = success, -2 = cancelled by the
// user). toBundle / fromBundle carry it in the intent that brings it back.
package com.bytedance.sdk.open.tiktok.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    public static final int SUCCESS = 0;
    public static final int CANCEL = -2;

    static final String KEY_TYPE = "tiktok.type";
    private static final String KEY_ERROR_CODE = "tiktok.error_code";
    private static final String KEY_ERROR_MSG = "tiktok.error_msg";

    public int errorCode;
    public String errorMsg;

    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    public boolean isCancel() {
        return errorCode == CANCEL;
    }

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_TYPE, getType());
        bundle.putInt(KEY_ERROR_CODE, errorCode);
        bundle.putString(KEY_ERROR_MSG, errorMsg);
    }

    public void fromBundle(Bundle bundle) {
        errorCode = bundle.getInt(KEY_ERROR_CODE);
        errorMsg = bundle.getString(KEY_ERROR_MSG);
    }

    /** The type of the answer a bundle carries, or 0 when it carries none. */
    public static int typeOf(Bundle bundle) {
        return bundle == null ? 0 : bundle.getInt(KEY_TYPE);
    }
}
