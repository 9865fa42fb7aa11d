package login;

import app.http.headers.h0_2;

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

import gm.a;
import gm.f_2;
import gm.j_2;
import gm.l_2;
import gm.o_2;
import gm.q_2;
import gm.t_2;

import java.util.ArrayList;
import java.util.Map;

import nj.h_2;

/**
 * Every call returns BaseResult; calls with a type argument parse the payload into it, and the
 * rest carry no typed data.
 */
public interface LoginApi {

    /** 用户登录。 */
    @o_2("/user/login")
    h_2<BaseResult<LoggedInUserToken>> login(@a Map<String, String> body);

    /** 用户注册。 */
    @o_2("/user/register")
    h_2<BaseResult<LoggedInUserToken>> register(@a Map<String, String> body);

    /** 匿名登录，参数作为请求头发送。 */
    @o_2("/user/anonymous/login")
    h_2<BaseResult<LoggedInUserToken>> loginAnonymously(@j_2 Map<String, String> map);

    /** 校验用户验证码。 */
    @o_2("/user/verifycode")
    h_2<BaseResult> verifyUserCode(@a Map<String, String> body);

    /**
     * Takes no body or parameters; the path alone identifies the call.
     */
    @o_2("/user/lora/notification")
    h_2<BaseResult> postNotification();

    /** Google 第三方登录。 */
    @o_2("/user/login/google")
    h_2<BaseResult<ThirdLoggedBean>> loginGoogle(@a Map<String, String> body);

    /** Facebook 第三方登录。 */
    @o_2("/user/login/facebook")
    h_2<BaseResult<ThirdLoggedBean>> loginFacebook(@a Map<String, String> body);

    /** 获取用户个人信息。 */
    @f_2("/user/profile")
    h_2<BaseResult<UserInfoBean>> getProfile();

    /** 更新用户个人信息。 */
    @o_2("/user/profile")
    h_2<BaseResult> updateProfile(@a UserInfoReqBean request);

    /** 上传用户头像。 */
    @l_2
    @o_2("/user/avatar")
    h_2<BaseResult<UploadAvatarBean>> uploadAvatar(@q_2 h0_2 file);

    /** 删除账户。 */
    @o_2("/user/delete")
    h_2<BaseResult> deleteAccount(@a Map<String, String> body);

    /**
     * Takes a string map body, like the other account calls.
     */
    @o_2("/user/retrieve")
    h_2<BaseResult> retrievePassword(@a Map<String, String> body);

    /**
     * Sits under /email, separate from /user/verifycode, which checks a user code.
     */
    @o_2("/email/verify_code")
    h_2<BaseResult> verifyEmailCode(@a Map<String, String> body);

    /** 校验邮箱。 */
    @o_2("/email/check")
    h_2<BaseResult<CheckEmailBean>> checkEmail(@a Map<String, String> body);

    /** 获取兴趣标签配置。 */
    @f_2("/user/config/list")
    h_2<BaseResult<ArrayList<InterestTag>>> getInterestTags();

    /** 刷新授权，获取更新后的 Token。 */
    @f_2("/refresh/authorization")
    h_2<BaseResult<RefreshTokenBean>> refreshToken();

    /** 获取用户动态。 */
    @f_2("/user/moments")
    h_2<BaseResult<MomentData>> getMoments(
            @t_2("pageNum") int pageNum,
            @t_2("pageSize") int pageSize,
            @t_2("isPublic") boolean isPublic);
}
