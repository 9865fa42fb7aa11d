package pwdentry;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.BaseViewModel;

/**
 * View model of the password step of e-mail login. pwdVisible starts with no value, which the
 * click listener reads as hidden.
 */
public final class PasswordEntryViewModel extends BaseViewModel {
    public final MutableLiveData pwdVisible;
    public final r_2 accountRepository;

    public PasswordEntryViewModel() {
        this.accountRepository = r_2.p();
        this.pwdVisible = new MutableLiveData();
    }
}
