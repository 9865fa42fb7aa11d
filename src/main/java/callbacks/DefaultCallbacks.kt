package callbacks

import app.log.AppLog
import com.google.firebase.messaging.r_2
import com.talralor.haiv2.base.net.BaseResult
import com.talralor.haiv2.login.data.model.UserInfoBean
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import login.UserInfoRepository

/**
 * The callbacks of a profile load whose caller waits for nothing: a loaded profile (code 200)
 * becomes the user info the screens observe, an error is logged, and the end needs nothing.
 */
object DefaultCallbacks {

    @JvmField
    val onResult = Consumer<Any> { result ->
        val response = result as BaseResult<*>
        if (response.code == 200) {
            val userInfo = response.data as UserInfoBean?
            UserInfoRepository.cachedUserInfo = userInfo
            r_2.p().f = userInfo
            UserInfoRepository.userInfoLive.postValue(userInfo)
        }
    }

    @JvmField
    val onError = Consumer<Throwable> { AppLog.error("DefaultCallbacks", it) }

    @JvmField
    val onDone = Action { }
}
