/*
 * Static holder for the current user's profile: a lazily created API service, a cached
 * UserInfoBean and the LiveData that getUserInfo returns.
 */
package login;

import androidx.lifecycle.MutableLiveData;

import app.agent.AgentDependencyProvider;

import network.ApiFactory;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.login.data.model.UserInfoBean;

import ads.ResponseCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UserInfoRepository {

    /**
     * The service is created on the first getValue and reused after that.
     */
    public static final Lazy apiService =
            LazyKt.lazy(AgentDependencyProvider.chatConfigProvider);

    public static UserInfoBean cachedUserInfo;

    public static final MutableLiveData userInfoLive = new MutableLiveData();

    /**
     * 获取用户信息。本地没有缓存的用户信息时发起网络请求，始终返回{@link #userInfoLive}。
     */
    public static MutableLiveData getUserInfo(boolean forceRefresh) {
        r_2 fm = r_2.p();
        // forceRefresh clears the cache only when fm.u() is also true; otherwise an existing
        // cached profile is kept.
        if (fm.u() && forceRefresh) {
            cachedUserInfo = null;
        }
        // The response goes to ResponseCallback(7); nothing here sets cachedUserInfo or posts to
        // userInfoLive, so callers watch the returned LiveData for the update.
        if (cachedUserInfo == null) {
            ApiFactory.wrap(((LoginApi) apiService.getValue()).getProfile())
                    .subscribe(new ResponseCallback(7));
        }
        return userInfoLive;
    }
}
