/*
 * Holds the two password-visibility LiveData flags for the set-password screen and the object from
 * r_2.p() that the click listener uses to send the registration request.
 */
package app.login.setpwd;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.BaseViewModel;

public class SetPwdViewModel extends BaseViewModel {
    public final MutableLiveData confirmPwdVisible;
    public final MutableLiveData pwdVisible;
    public final r_2 userRepository;

    public SetPwdViewModel() {
        r_2 repository = r_2.p();
        this.userRepository = repository;
        // Both flags start without a value, and the click listener reads null as hidden.
        this.pwdVisible = new MutableLiveData();
        this.confirmPwdVisible = new MutableLiveData();
    }
}
