/*
 * A translucent activity that receives the result Intent coming back from the TikTok app, lets the
 * SDK's open API parse it, and forwards the parsed response to the TikTokImpl singleton. It
 * finishes itself after handling, so nothing stays on screen.
 */
package cn.sharesdk.tiktok.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import cn.sharesdk.framework.utils.SSDKLog;
import cn.sharesdk.tiktok.TikTokImpl;

import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;

public class TikTokHandlerActivity extends Activity implements IApiEventHandler {
	/**
	 * 调用TikTokOpenApiFactory.create(context)获取该对象
	 */
	private TikTokOpenApi openApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			SSDKLog.getInstance().log("Tiktok callback Start", new Object[0]);
			// Theme and window flags are set before super.onCreate so the activity shows as a
			// transparent overlay.
			setTheme(android.R.style.Theme_Translucent);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(Color.TRANSPARENT);
			super.onCreate(savedInstanceState);
			// 创建 TikTokOpenApi 对象
			openApi = TikTokOpenApiFactory.create(this);
			// 处理 当前 Intent 返回的结果
			openApi.handleIntent(getIntent(), this);
		} catch (Throwable t) {
			// Any failure during setup or parsing is logged, and the activity still finishes
			// below.
			SSDKLog.getInstance().logThrowable(t);
		}
		finish();
	}

	@Override
	public void onErrorIntent(Intent intent) {
		SSDKLog.getInstance().log("TikTokHandlerActivity onErrorIntent", new Object[0]);
		finish();
	}

	@Override
	public void onReq(BaseReq baseReq) {
		//暂无通讯请求。
	}

	@Override
	public void onResp(BaseResp baseResp) {
		try {
			// handleResponse also handles a null response, reporting it as an error to the share
			// listener.
			TikTokImpl.getInstance().handleResponse(baseResp);
		} catch (Throwable t) {
			SSDKLog.getInstance().logThrowable(t);
		}
		finish();
	}
}
