/*
 * Handles the two buttons of the account-deletion dialog built by SettingClickListener. Action 0
 * only closes the dialog. Any other action closes it, turns on the loading state of the activity's
 * view model, and sends a deleteAccount request whose result goes to a ResultCallback bound to
 * that view model.
 */
package app.agent;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.me.SettingActivity;
import com.talralor.haiv2.login.data.model.LoggedInUserToken;
import login.LoginApi;
import network.ApiFactory;

import java.util.HashMap;
import java.util.Map;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;
    public final SettingClickListener parent;

    public DeleteConfirmListener(SettingClickListener parent, AlertDialog dialog, int action) {
        this.action = action;
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 takes the confirm path, so the cancel button's listener must be
        // built with 0.
        switch (action) {
            case 0:
                dialog.dismiss();
                break;

            default: {
                dialog.dismiss();
                SettingActivity inst = parent.activity;
                BaseViewModel viewModel = inst.viewModel;
                viewModel.setLoading(true);
                r_2 session = r_2.p();
                Map<String, String> body = new HashMap<>();
                // With no token in field c, the request still goes out with an empty userId
                // instead of failing here.
                LoggedInUserToken token = (LoggedInUserToken) session.c;
                body.put("userId", token == null ? "" : token.getUserId());
                LoginApi api = (LoginApi) session.b;
                ApiFactory.request(api.deleteAccount(body)).subscribe(new ResultCallback(viewModel, 11));

            }
        }
    }
}
