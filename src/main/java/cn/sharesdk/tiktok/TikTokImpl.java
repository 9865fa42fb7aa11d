/*
 * Holds the shared TikTok session state and runs its flows: checking whether either of two app
 * packages is installed, starting OAuth authorization with a random state value, turning the
 * incoming response into share or authorize callbacks, exchanging the returned code for a token on
 * a background thread, and fetching user info. Callers must set the client key, secret, open API
 * object and listeners on the singleton before authorize or share. handleResponse is reached from
 * the handler activity and reads those same fields. The state stored by authorize must match the
 * one echoed back before the code is exchanged.
 */
package cn.sharesdk.tiktok;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.ShareSDKCallback;
import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.network.SSDKNetworkHelper;
import cn.sharesdk.framework.utils.SSDKLog;
import cn.sharesdk.framework.utils.ExceptionWrapper;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;
import com.mob.MobSDK;
import com.mob.tools.network.HttpConnection;
import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Hashon;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

public class TikTokImpl {
	/**
	 * Created lazily by getInstance; volatile so a thread that reads it sees a fully built object.
	 */
	private static volatile TikTokImpl instance = null;
	private TikTokOpenApi openApi;
	private AuthorizeListener authorizeListener;
	private String clientKey;
	private String clientSecret;
	private String openId;
	private String accessToken;
	/**
	 * Default scope list. setScopes replaces it only with a non-empty array, and authorize joins
	 * it with commas.
	 */
	private String[] scopes = new String[] {"user.info.basic"};
	/**
	 * Random value from the latest authorize call. It is cleared once a matching response arrives,
	 * so a replayed response with the same state is rejected.
	 */
	private String authState;
	private PlatformActionListener actionListener;
	private Platform.ShareParams shareParams;
	private Platform platform;
	private SSDKNetworkHelper networkHelper;

	public Platform getPlatform() {
		return platform;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getOpenId() {
		return openId;
	}

	public void setClientSecret(String clientSecret) {
		this.clientSecret = clientSecret;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setActionListener(PlatformActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public void setShareParams(Platform.ShareParams shareParams) {
		this.shareParams = shareParams;
	}

	@SuppressLint("WrongConstant")
	public static void checkAppInstalled(final ShareSDKCallback<Boolean> callback) {
		// Queries both package names in one request; indexes 0 and 1 of the response follow this
		// call order.
		DH.requester(MobSDK.getContext())
				.getPInfoForce(true, "com.zhiliaoapp.musically", 0)
				.getPInfoForce(true, "com.ss.android.ugc.trill", 0)
				.request(new DH.DHResponder() {
					@Override
					public void onResponse(DH.DHResponse res) {
						try {
							if (callback != null) {
								PackageInfo pkg = res.getPInfoForce(0);
								// If the forced lookup returned nothing, fall back to a direct
								// package lookup before deciding the app is missing.
								if (pkg == null) {
									pkg = ExceptionWrapper.getPackageInfo("com.zhiliaoapp.musically", 0);
								}
								PackageInfo pkg1 = res.getPInfoForce(1);
								if (pkg1 == null) {
									pkg1 = ExceptionWrapper.getPackageInfo("com.ss.android.ugc.trill", 0);
								}
								// Installed means either package is present, so finding only the
								// second one still gives true.
								callback.onCallback(pkg != null || pkg1 != null);
							}
						} catch (Throwable t) {
							// Any failure is reported as not installed, so the callback is still
							// called.
							SSDKLog.getInstance().log("TiktokImpl isAppInstalled catch" + t, new Object[0]);
							if (callback != null) {
								callback.onCallback(false);
							}
						}
					}
				});
	}

	public void handleResponse(BaseResp baseResp) {
		// A null response is reported as an error with action code 9, the same code used for share
		// results.
		if (baseResp == null) {
			if (actionListener != null) {
				Throwable throwable = new Throwable("Tiktok Illegal redirection from external application.");
				actionListener.onError(getPlatform(), 9, throwable);
			}
			return;
		}
		// Type 4 is handled as a share response and type 2 as an authorization response; any other
		// type is only logged.
		if (baseResp.getType() == 4) {
			Share.Response response = (Share.Response) baseResp;
			if (actionListener != null) {
				if (response.errorCode == 0) {
					// 错误码等于零
					if (shareParams != null) {
						//空指针处理。
						final HashMap<String,Object> hashMap = new HashMap<>();
						// On success the share params go back to the listener under the key
						// ShareParams.
						hashMap.put("ShareParams",shareParams);
						actionListener.onComplete(platform , 9 ,hashMap);
					} else {
						actionListener.onComplete(getPlatform(), 9, null);
					}
				} else if (response.errorCode == -2) {
					// 用户取消
					actionListener.onCancel(getPlatform(), 9);
				} else {
					// Any code other than 0 or -2 becomes an error whose message carries the sub
					// code, the code and the message.
					String errorCode = String.valueOf(response.errorCode);
					String errorMsg = response.errorMsg;
					String sudCode = String.valueOf(response.subErrorCode);
					StringBuilder builder = new StringBuilder();
					builder.append(" subErrorCode: ").append(sudCode).append(" errorCode: ").append(errorCode).append(" errorMsg: ").append(errorMsg);
					String errorStr = builder.toString();
					Throwable throwable = new Throwable(errorStr);
					actionListener.onError(getPlatform(), 9, throwable);
				}
			} else {
				SSDKLog.getInstance().log("TiktokImpl listener is null", new Object[0]);
			}
		} else if (baseResp.getType() == 2) {
			Authorization.Response response = (Authorization.Response) baseResp;
			if (response.isSuccess()) {
				// The echoed state must equal the one made by authorize. A null stored state,
				// meaning no authorize is pending or it was already used, also fails.
				String expectedState = authState;
				if (expectedState == null || !expectedState.equals(response.state)) {
					if (authorizeListener != null) {
						authorizeListener.onError(new Throwable("Tiktok authorize state mismatch"));
					}
					return;
				}
				// Cleared before the exchange so the same state cannot be accepted a second time.
				authState = null;
				requestToken(response.authCode);
			} else if (response.isCancel()) {
				// Authorization cancel and error go to the action listener with code 1, not to the
				// authorize listener.
				actionListener.onCancel(getPlatform(), 1);
			} else {
				String errorMSg = "errorCode :" + response.errorCode + "errorMsg:" + response.errorMsg;
				Throwable throwable = new Throwable(errorMSg);
				actionListener.onError(getPlatform(), 1, throwable);
			}
		} else {
			Throwable throwable = new Throwable("Tiktok no share response type ");
			SSDKLog.getInstance().logThrowable(throwable);
		}
	}

	/**
	 * Static accessors read fields through the passed instance; the anonymous thread in
	 * requestToken reaches the fields this way.
	 */
	public static String getClientKey(TikTokImpl tikTok) {
		return tikTok.clientKey;
	}

	public static String getClientSecret(TikTokImpl tikTok) {
		return tikTok.clientSecret;
	}

	public static AuthorizeListener getAuthorizeListener(TikTokImpl tikTok) {
		return tikTok.authorizeListener;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	// 请求网络异步方式获取Token 。
	private void requestToken(final String authorizeCode) {
		// The token exchange is a blocking network call, so it runs on a new thread, and its
		// results reach the authorize listener on that thread.
		new Thread() {
			@Override
			public void run() {
				String res = null;
				try {
					res = getAuthorizeToken(authorizeCode, TikTokImpl.getClientKey(TikTokImpl.this), TikTokImpl.getClientSecret(TikTokImpl.this));
				} catch (Throwable t) {
					try {
						if (TikTokImpl.getAuthorizeListener(TikTokImpl.this) != null) {
							TikTokImpl.getAuthorizeListener(TikTokImpl.this).onError(t);
						}
					} catch (Throwable t1) {
						if (TikTokImpl.getAuthorizeListener(TikTokImpl.this) != null) {
							TikTokImpl.getAuthorizeListener(TikTokImpl.this).onError(t1);
						}
						return;
					}
				}
				try {
					if (res == null) {
						if (TikTokImpl.getAuthorizeListener(TikTokImpl.this) != null) {
							TikTokImpl.getAuthorizeListener(TikTokImpl.this).onError(new Throwable("Authorize token is empty"));
							return;
						}
					}
					Hashon hashon = new Hashon();
					// The reply is parsed as JSON; its message field selects success or error, and
					// the details sit under data.
					HashMap<String, Object> hashMap = hashon.fromJson(res);
					String message = String.valueOf(hashMap.get("message"));
					HashMap<String, Object> dataMap = (HashMap<String, Object>) hashMap.get("data");
					//相应信息
					if (message.equals("success")) {
						//回调成功
						Bundle b = new Bundle();
						// Each token field is copied with String.valueOf, so a missing key is
						// stored as the text null.
						b.putString("access_token", String.valueOf(dataMap.get("access_token")));
						b.putString("expires_in", String.valueOf(dataMap.get("expires_in")));
						b.putString("refresh_token", String.valueOf(dataMap.get("refresh_token")));
						b.putString("open_id", String.valueOf(dataMap.get("open_id")));
						b.putString("scope", String.valueOf(dataMap.get("scope")));
						b.putString("error_code", String.valueOf(dataMap.get("error_code")));
						//授权成功回调
						TikTokImpl.getAuthorizeListener(TikTokImpl.this).onComplete(b);
					} else if (message.equals("error")) {
						String errorDesc = String.valueOf(dataMap.get("description"));
						String errorCode = String.valueOf(dataMap.get("error_code"));
						Throwable errorThrowable = new Throwable("error_code" + errorCode + " errorDesc " + errorDesc);
						TikTokImpl.getAuthorizeListener(TikTokImpl.this).onError(errorThrowable);
					}
				} catch (Throwable t) {
					// Parsing or callback failures, such as a reply without a data map, end here
					// and go to the authorize listener.
					if (TikTokImpl.getAuthorizeListener(TikTokImpl.this) != null) {
						TikTokImpl.getAuthorizeListener(TikTokImpl.this).onError(t);
					}
				}
			}
		}.start();
	}

	/**
	 * Private so the single instance comes only from getInstance; it binds the shared network
	 * helper.
	 */
	private TikTokImpl() {
		//构造器初始化网络请求帮助类。
		networkHelper = SSDKNetworkHelper.getInstance();
	}

	public static TikTokImpl getInstance() {
		synchronized (TikTokImpl.class) {
			if (instance == null) {
				synchronized (TikTokImpl.class) {
					if (instance == null) {
						instance = new TikTokImpl();
					}
				}
			}
		}
		return instance;
	}
	
	public void setClientKey(String clientKey) {
		this.clientKey = clientKey;
	}

	public void setScopes(String[] scopes) {
		// A null or empty array is ignored and the previous scopes are kept.
		if (scopes != null && scopes.length > 0) {
			this.scopes = scopes;
		}
	}

	/**
	 * Needs setOpenApi to have been called first. Each call makes a new state, so only the
	 * response to the latest request passes the state check.
	 */
	public void authorize(AuthorizeListener authorizeListener) {
		this.authorizeListener = authorizeListener;
		Authorization.Request request = new Authorization.Request();
		request.scope = join(scopes, ",");
		authState = newState();
		request.state = authState;
		openApi.authorize(request);
	}

	private static String newState() {
		// 16 random bytes become 32 lowercase hex characters; masking with 0xff keeps a negative
		// byte as two digits, so -1 gives ff.
		byte[] bytes = new byte[16];
		new SecureRandom().nextBytes(bytes);
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public void setOpenApi(TikTokOpenApi openApi) {
		this.openApi = openApi;
	}

	
	public String getAuthorizeToken(String code, String key, String secret) throws Throwable {
		String authorizeToken = null;
		ArrayList<KVPair<String>> arrayList = new ArrayList<KVPair<String>>();
		arrayList.add(new KVPair<String>("client_key", key));
		arrayList.add(new KVPair<String>("client_secret", secret));
		arrayList.add(new KVPair<String>("code", code));
		arrayList.add(new KVPair<String>("grant_type", "authorization_code"));

		//开始发送网络请求。
		try {
			// Posts the form fields to the token endpoint. On failure the error is logged and null
			// is returned, which requestToken reports as an empty token.
			authorizeToken = networkHelper.httpPost("https://open-api.tiktok.com/oauth/access_token/", arrayList, "/oauth/access_token/", 70);
		} catch (Throwable t) {

			StringBuilder builder = new StringBuilder();
			builder.append("getAuthorizeToken Error");
			builder.append(t);
			String errorMsg = builder.toString();
			SSDKLog.getInstance().logMessage(errorMsg);
		}
		//网络POST 请求获取到token
		return authorizeToken;
	}

	/**
	 * Joins every element; a null array gives null rather than an empty string.
	 */
	private String join(Object[] objects, String separator) {
		if (objects == null) {
			return null;
		}
		return joinRange(objects, separator, 0, objects.length);
	}

	private String joinRange(Object[] objects, String separator, int startIndex, int endIndex) {
		if (objects == null) {
			return null;
		}
		if (separator == null) {
			separator = "";
		}
		// An empty or reversed range gives an empty string. Null elements add nothing, but their
		// separators remain, so {a, null, b} with a comma gives a,,b.
		int bufSize = endIndex - startIndex;
		if (bufSize <= 0) {
			return "";
		}
		// Starting capacity assumes about 16 characters per element.
		StringBuilder buf = new StringBuilder(bufSize * 16);
		for (int i = startIndex; i < endIndex; i++) {
			if (i > startIndex) {
				buf.append(separator);
			}
			if (objects[i] != null) {
				buf.append(objects[i]);
			}
		}
		return buf.toString();
	}

	public HashMap<String, Object> getUserInfo(final String paramAccessToken, final String paramOpenId) {
		ArrayList<KVPair<String>> headerList = new ArrayList<KVPair<String>>();
		headerList.add(new KVPair<String>("Content-Type", "application/json"));
		HashMap<String, Object> paramsHashMap = new HashMap<String, Object>();
		// A null argument falls back to the stored token or open id.
		paramsHashMap.put("access_token", paramAccessToken == null ? getAccessToken() : paramAccessToken);
		paramsHashMap.put("open_id", paramOpenId == null ? getOpenId() : paramOpenId);

		final String[] fields = {"open_id", "union_id", "avatar_url", "avatar_large_url", "display_name"};
		// The requested profile fields are sent as an array inside the JSON body.
		paramsHashMap.put("fields", fields);
		NetworkHelper.NetworkTimeOut timeOut = new NetworkHelper.NetworkTimeOut();
		timeOut.readTimout = 30 * 1000;
		timeOut.connectionTimeout = 30 * 1000;
		// A one-element array lets the anonymous callback pass the body text back to this method.
		final String[] result = new String[1];
		try {
			ShareSDK.logApiEvent("/user/info/", 70);
			//发送网络请求。
			networkHelper.jsonPost("https://open-api.tiktok.com/user/info/", paramsHashMap, headerList, timeOut, new HttpResponseCallback() {
				@Override
				public void onResponse(HttpConnection connection) throws Throwable {
					InputStream is = connection.getInputStream();
					ByteArrayOutputStream os = new ByteArrayOutputStream();
					final int MAX_READ_SIZE = 1024;
					byte[] buf = new byte[MAX_READ_SIZE];
					int size = -1;
					// Reads the body in 1 KB chunks until read returns -1, then decodes it as
					// UTF-8.
					size = is.read(buf);
					while (size != -1) {
						os.write(buf, 0, size);
						size = is.read(buf);
					}
					result[0] = os.toString("UTF-8");
					is.close();
					os.close();
				}
			});
		} catch (Throwable t) {
			// Request failures are only logged; the method then returns null.
			SSDKLog.getInstance().d("Post USERINFO FAIL" + t);
		}
		// Returns the parsed JSON map, or null when no body was captured.
		if (result[0] != null) {
			Hashon hashon = new Hashon();
			HashMap<String, Object> userMap = hashon.fromJson(result[0]);
			return userMap;
		} else {
			return null;
		}
	}
}
