/*
 * Observer for AddProfileActivity whose action code, fixed at construction, picks the reaction.
 * Code 0 passes the value to onProfileSaved as a Boolean. Any other code treats the value as a
 * UserInfoBean and shows its avatar and name in the activity's binding.
 */
package app.profile;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.login.addprofile.AddProfileActivity;
import com.talralor.haiv2.login.data.model.UserInfoBean;

import util.CommonUtils;

public final class AddProfileObserver implements Observer {

    public final int action;
    public final AddProfileActivity activity;

    public AddProfileObserver(AddProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int action = this.action;
        AddProfileActivity activity = this.activity;
        switch (action) {
            case 0:
                activity.onProfileSaved((Boolean) obj);
                return;
            default:
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                CommonUtils.loadImage(activity.binding.ivDefault, userInfoBean.userAvatar);
                activity.binding.username.setText(userInfoBean.userName);
                return;
        }
    }
}
