/*
 * Sends an entered email address to the login API's email check and exposes a LiveData for the
 * screen to observe. The repository is fetched once in the constructor, and its b field is used as
 * the LoginApi.
 */
package app.login.input;

import androidx.lifecycle.MutableLiveData;

import network.ApiFactory;

import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import login.LoginApi;

import java.util.HashMap;
import java.util.Map;

public class AccountInputPresenter extends BaseViewModel {
    public final r_2 repository;

    public AccountInputPresenter() {
        this.repository = r_2.p();
        this.emailState = new MutableLiveData();
    }

    public final MutableLiveData emailState;
    public final void submitEmail(String email) {
        // Loading is switched on before the request is built; the ResultCallback created with 13
        // is the subscriber that receives the result.
        setLoading(true);
        r_2 repository = this.repository;
        Map<String, String> param = new HashMap();
        param.put("email", email);
        ApiFactory.wrap(((LoginApi)repository.b).checkEmail(param)).subscribe(new ResultCallback(this, 13));
    }
}
