/*
 * Click listener for AddProfileActivity, where the action code given at construction picks what a
 * click does. Codes 0 and 1 open MainActivity or PickInterestActivity and then close the activity.
 * Code 2 asks for permission to read media images. Any other code records analytics for a changed
 * avatar or name, copies the edited fields into an update request, turns on loading and sends the
 * request.
 */
package app.profile;

import android.content.Intent;
import android.view.View;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.agent.create.ShareAndPermissionHandler;
import com.talralor.haiv2.home.MainActivity;
import com.talralor.haiv2.login.addprofile.AddProfileActivity;
import com.talralor.haiv2.login.data.model.UserInfoBean;
import com.talralor.haiv2.login.data.model.UserInfoReqBean;
import com.talralor.haiv2.login.interest.PickInterestActivity;

import java.util.Objects;

import permissions.PermissionRequest;
import analytics.AnalyticsTracker;
import network.ApiFactory;
import login.LoginApi;

public final class AddProfileClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls through to the
     * profile-save default.
     */
    public final int action;
    public final AddProfileActivity activity;

    public AddProfileClickListener(AddProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AddProfileActivity activity = this.activity;
        switch (action) {
            case 0:
                MainActivity.start(activity);
                activity.finish();
                return;
            case 1:
                int requestCode = PickInterestActivity.DEFAULT_CODE;
                Intent intent = new Intent(view.getContext(), (Class<?>) PickInterestActivity.class);
                intent.addFlags(536870912);
                view.getContext().startActivity(intent);
                activity.finish();
                return;
            case 2:
                PermissionRequest request = PermissionRequest.with(activity);
                request.permission("android.permission.READ_MEDIA_IMAGES");
                // The handler gets this listener and code 2; what happens after the user answers
                // is decided by ShareAndPermissionHandler.
                request.request(new ShareAndPermissionHandler(this, 2));
                return;
            default:
                AddProfileViewModel viewModel = activity.viewModel;
                r_2 session = viewModel.session;
                UserInfoBean savedInfo = (UserInfoBean) session.f;
                UserInfoBean editedInfo = viewModel.userInfo;
                // Track which profile fields differ from the saved ones
                if (savedInfo != null && editedInfo != null) {
                    // Objects.equals treats two nulls as equal, so a missing avatar on both sides
                    // records no event.
                    if (!Objects.equals(savedInfo.userAvatar, editedInfo.userAvatar)) {
                        AnalyticsTracker.track("Me_UploadPic", "event_name");
                    }
                    if (!Objects.equals(((UserInfoBean) session.f).userName, viewModel.userInfo.userName)) {
                        AnalyticsTracker.track("Me_UploadName", "event_name");
                    }
                }
                UserInfoReqBean userInfoReqBean = new UserInfoReqBean();
                // Both fields are sent whether or not they changed, taken from the edited info
                // rather than the saved one.
                userInfoReqBean.avatar = viewModel.userInfo.userAvatar;
                userInfoReqBean.name = viewModel.userInfo.userName;
                // Loading is switched on before the request is sent; nothing in this listener
                // switches it off.
                viewModel.setLoading(true);
                // session.b is cast to LoginApi for the call, and the result goes to a
                // ResultCallback built with the view model and code 15.
                ApiFactory.execute(((LoginApi) session.b).updateProfile(userInfoReqBean)).subscribe(new ResultCallback(viewModel, 15));
                return;
        }
    }
}
