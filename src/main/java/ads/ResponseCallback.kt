/*
 * Routes the result of several API calls by variantIndex, which is fixed at construction. On
 * success, 0 stores the ad quota, 2 shows a confirmation toast, 3 publishes diamond statistics, 5
 * applies a refreshed access token, 6 stores an anonymous token, 1 and 4 do nothing, and every
 * other index publishes user info. On failure, 1 toasts the message, 5 logs a warning, any index
 * outside 0–6 clears the cached user info, and the rest are ignored. Each branch casts response5
 * without checking, so a response of another type throws ClassCastException.
 */
package ads

import android.text.TextUtils
import android.util.Log
import app.diamond.DiamondManager
import app.log.AppLog
import app.log.SecureStore
import app.log.ToastHelper
import network.ResultCallback
import com.google.android.gms.internal.measurement.m3_2
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.ad.AdManager
import com.talralor.haiv2.ad.UserAdQuotaData
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.login.data.model.LoggedInUserToken
import com.talralor.haiv2.login.data.model.RefreshTokenBean
import com.talralor.haiv2.login.data.model.UserInfoBean
import login.UserInfoRepository

/** Composite callback that receives typed results from multiple API endpoints.
 *  The variant parameter routes each response to the appropriate success or failure handler. */
class ResponseCallback(val variantIndex: Int) : ResultCallback(0) {

    override fun onSuccess(response5: Any?) {
        when (variantIndex) {
            // A null response sets the quota to null.
            0 -> AdManager.quota = response5 as UserAdQuotaData?
            1 -> return
            2 -> {
                // 举报反馈
                ToastHelper.showLong("Your report has been submitted!")
            }
            3 -> {
                // 钻石统计
                val diamondBean = response5 as DiamondBean?

                if (diamondBean != null) {
                    // The diamond statistics are updated only for a non-null result, so a null
                    // response keeps the previous statistics.
                    DiamondManager.diamondBean = diamondBean
                    // setValue delivers synchronously and must run on the main thread, while the
                    // user-info branch uses postValue instead.
                    DiamondManager.diamondLiveData.setValue(diamondBean)
                }

            }
            4 -> return
            5 -> {
                // refresh token
                val refreshTokenBean = response5 as RefreshTokenBean?
                if (refreshTokenBean != null && TextUtils.isEmpty(refreshTokenBean.token).not()) {
                    // update token
                    m3_2.f = System.currentTimeMillis()
                    // A null response or an empty token leaves every stored token unchanged. If a
                    // logged-in token object exists, only its access_token is replaced before the
                    // object is passed to w. Otherwise the anonymous token is updated and also
                    // persisted.
                    val loggedInUserToken = r_2.p().c as LoggedInUserToken?
                    if (loggedInUserToken != null) {
                        loggedInUserToken.access_token = refreshTokenBean.token
                        r_2.p().w(loggedInUserToken)
                    } else {
                        // anonymous user
                        val anonymousUserTokenBean = r_2.p().d as LoggedInUserToken
                        // The cast is non-nullable, so this branch throws if there is no anonymous
                        // token object either.
                        anonymousUserTokenBean.access_token = refreshTokenBean.token
                        r_2.p().d = anonymousUserTokenBean
                        // save token
                        SecureStore.userStore.putSecure(anonymousUserTokenBean, "anonymousUserTokenBean")
                    }
                }
            }
            // Unlike variant 5, this branch has no null or empty check, so a null response is
            // assigned and persisted as it is.
            6 -> {
                // anonymous token
                val anonymousUserTokenBean = response5 as LoggedInUserToken?
                r_2.h.d = anonymousUserTokenBean
                // save token
                SecureStore.userStore.putSecure(anonymousUserTokenBean, "anonymousUserTokenBean")
            }
            else -> {
                // Reached for every variantIndex outside 0–6. postValue may be called from any
                // thread and delivers to observers on the main thread.
                val userInfo = response5 as UserInfoBean?
                UserInfoRepository.cachedUserInfo = userInfo
                r_2.p().f = userInfo
                UserInfoRepository.userInfoLive.postValue(userInfo)
            }
        }

    }

    override fun onError(errCode: Int, errMsg: String?) {
        // Error handling per routing variant
        when (variantIndex) {
            5 -> {
                // refresh token
                AppLog.println(Log.WARN,"refreshToken", "refreshToken failed ,code=${errCode},message=${errMsg}")
            }
            1 -> {
                ToastHelper.showShort(errMsg)
            }
            2 ->
            {
                // 举报反馈
            }
            // Failures for these variants leave previously stored quota, diamond and token values
            // in place.
            0, 3, 4, 6 -> {}
            else -> {
                // Any failure for the user-info variants clears both caches and posts null, so
                // observers see no user instead of the previous one.
                UserInfoRepository.cachedUserInfo = null
                r_2.p().f = null

                UserInfoRepository.userInfoLive.postValue(null)
            }
        }
    }

}
