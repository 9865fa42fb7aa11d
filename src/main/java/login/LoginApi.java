/*
 * Declares account endpoints as Retrofit calls: login and registration, anonymous and Google or
 * Facebook sign-in, verification codes, profile read and update, avatar upload, account deletion,
 * password retrieval, email checks, interest tags, token refresh and paged moments. Each returns
 * an RxJava Observable of BaseResult, typed where a payload is parsed and raw otherwise. Most
 * inputs are string maps sent as the request body. Anonymous login sends its map as headers, the
 * avatar is one multipart part, and moments pass page number, page size and visibility as query
 * parameters, e.g. pageNum=1&pageSize=20&isPublic=true.
 */
package login;

import okhttp3.MultipartBody;

import com.talralor.haiv2.base.net.BaseResult;
import com.talralor.haiv2.bean.MomentData;
import com.talralor.haiv2.login.data.model.CheckEmailBean;
import com.talralor.haiv2.login.data.model.InterestTag;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import com.talralor.haiv2.login.data.model.RefreshTokenBean;
import com.talralor.haiv2.login.data.model.ThirdLoggedBean;
import com.talralor.haiv2.login.data.model.UploadAvatarBean;
import com.talralor.haiv2.login.data.model.UserInfoBean;
import com.talralor.haiv2.login.data.model.UserInfoReqBean;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host root of the base URL and
 * drops any path segments the base URL has.
 */
public interface LoginApi {

    /** 用户登录。 */
    @POST("/user/login")
    Observable<BaseResult<LoggedInUserToken>> login(@Body Map<String, String> body);

    /** 用户注册。 */
    @POST("/user/register")
    Observable<BaseResult<LoggedInUserToken>> register(@Body Map<String, String> body);

    /** 匿名登录，参数作为请求头发送。 */
    @POST("/user/anonymous/login")
    Observable<BaseResult<LoggedInUserToken>> loginAnonymously(@HeaderMap Map<String, String> map);

    /** 校验用户验证码。 */
    @POST("/user/verifycode")
    Observable<BaseResult> verifyUserCode(@Body Map<String, String> body);

    /**
     * Posts with no body or parameters, and the reply is read as an untyped BaseResult.
     */
    @POST("/user/lora/notification")
    Observable<BaseResult> postNotification();

    /** Google 第三方登录。 */
    @POST("/user/login/google")
    Observable<BaseResult<ThirdLoggedBean>> loginGoogle(@Body Map<String, String> body);

    /** Facebook 第三方登录。 */
    @POST("/user/login/facebook")
    Observable<BaseResult<ThirdLoggedBean>> loginFacebook(@Body Map<String, String> body);

    /** 获取用户个人信息。 */
    @GET("/user/profile")
    Observable<BaseResult<UserInfoBean>> getProfile();

    /** 更新用户个人信息。 */
    @POST("/user/profile")
    Observable<BaseResult> updateProfile(@Body UserInfoReqBean request);

    /** 上传用户头像。 */
    @Multipart
    @POST("/user/avatar")
    Observable<BaseResult<UploadAvatarBean>> uploadAvatar(@Part MultipartBody.Part file);

    /** 删除账户。 */
    @POST("/user/delete")
    Observable<BaseResult> deleteAccount(@Body Map<String, String> body);

    /**
     * Posts the string map as the body to the retrieve route; no typed payload is parsed from the
     * reply.
     */
    @POST("/user/retrieve")
    Observable<BaseResult> retrievePassword(@Body Map<String, String> body);

    /**
     * Goes to the email route, unlike verifyUserCode, and likewise returns only an untyped
     * BaseResult.
     */
    @POST("/email/verify_code")
    Observable<BaseResult> verifyEmailCode(@Body Map<String, String> body);

    /** 校验邮箱。 */
    @POST("/email/check")
    Observable<BaseResult<CheckEmailBean>> checkEmail(@Body Map<String, String> body);

    /** 获取兴趣标签配置。 */
    @GET("/user/config/list")
    Observable<BaseResult<ArrayList<InterestTag>>> getInterestTags();

    /** 刷新授权，获取更新后的 Token。 */
    @GET("/refresh/authorization")
    Observable<BaseResult<RefreshTokenBean>> refreshToken();

    /** 获取用户动态。 */
    @GET("/user/moments")
    Observable<BaseResult<MomentData>> getMoments(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("isPublic") boolean isPublic);
}
