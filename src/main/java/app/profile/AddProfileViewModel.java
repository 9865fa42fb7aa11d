/*
 * State for the add-profile screen: the edited UserInfoBean, the r_2 from r_2.p() taken at
 * creation, and two live data fields.
 */
package app.profile;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.login.data.model.UserInfoBean;

public final class AddProfileViewModel extends BaseViewModel {

    public UserInfoBean userInfo;
    public final r_2 session = r_2.p();
    public final MutableLiveData userLiveData = new MutableLiveData();
    public final MutableLiveData resultLiveData = new MutableLiveData();

}
