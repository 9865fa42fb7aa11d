/*
 * Dispatches clicks on the settings screen by an action code fixed at construction. Code 0 closes
 * the activity, 1 opens profile editing, 2 and 3 open web documents, 4 asks to confirm account
 * deletion, and any other value asks to confirm logout. The two confirm dialogs share one layout
 * and wire their buttons to DeleteConfirmListener or LogoutConfirmListener, which reach back into
 * the activity through this listener's activity field.
 */
package app.agent;

import network.ApiFactory;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import analytics.EventLogger;
import androidx.appcompat.app.AlertDialog;
import com.google.android.gms.internal.ads.wq0;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.home.me.SettingActivity;
import com.talralor.haiv2.login.update.UpdateProfileActivity;
import com.talralor.haiv2.webview.WebViewActivity;
import login.UserInfoRepository;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * The code is fixed per instance, so one listener serves exactly one kind of click.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;

            case 1: {
                EventLogger logger = new EventLogger();
                logger.addParam("Me_Editprof", "event_name");
                logger.build().send();

                // If startLoginIfNeeded returns true, the login flow has taken over and profile
                // editing is skipped; otherwise user info is refreshed before the edit screen
                // opens.
                if (!HaiBaseActivity.startLoginIfNeeded(activity)) {
                    UserInfoRepository.getUserInfo(false);
                    Intent intent = new Intent(view.getContext(), UpdateProfileActivity.class);
                    activity.startActivity(intent);
                }

                break;
            }

            case 2:
                // The document address goes through ApiFactory.url before WebViewActivity opens
                // it.
                WebViewActivity.open(view.getContext(), ApiFactory.url("https://docs.example/resource/web/Terms_of_Service.pdf"));
                break;


            case 3:
                WebViewActivity.open(view.getContext(), ApiFactory.url("https://docs.example/resource/web/Privacy_Policy.pdf"));
                break;

            case 4: {
                EventLogger logger = new EventLogger();
                logger.addParam("Me_Delete", "event_name");
                logger.build().send();

                r_2 instance = r_2.p();
                // The dialog is only built when r_2.p().u() returns true; otherwise the click logs
                // the event and does nothing more.
                if (instance.u()) {
                    wq0 builder = new wq0(view.getContext());
                    View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.common_dialog_cancel_recommend, null);
                    TextView tvContent = dialogView.findViewById(R.id.tvContent);
                    TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
                    TextView tvCancel = dialogView.findViewById(R.id.tvCancel);

                    AlertDialog dialog = builder.e();
                    dialog.show();
                    // A transparent background lets the inflated layout draw its own shape. The
                    // content view is set after show because AlertDialog installs its own content
                    // when first shown, which would replace an earlier one.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setContentView(dialogView);
                    // Action 0 makes the cancel button only dismiss; action 1 on the confirm
                    // button starts the deletion request.
                    tvCancel.setOnClickListener(new DeleteConfirmListener(this, dialog, 0));
                    tvConfirm.setText("Delete");
                    tvContent.setText("I already miss you! I hope I can see you soon");
                    tvConfirm.setOnClickListener(new DeleteConfirmListener(this, dialog, 1));
                }

                break;
            }

            // Every code other than 0 to 4 lands here, so an unexpected code shows the logout
            // dialog rather than being ignored.
            default: {
                EventLogger logger = new EventLogger();
                logger.addParam("Me_LogOut", "event_name");
                logger.build().send();

                r_2 instance = r_2.p();
                if (instance.u()) {
                    wq0 builder = new wq0(view.getContext());
                    View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.common_dialog_cancel_recommend, null);
                    TextView tvContent = dialogView.findViewById(R.id.tvContent);
                    TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
                    TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
                    AlertDialog dialog = builder.e();
                    dialog.show();
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setContentView(dialogView);
                    tvCancel.setOnClickListener(new LogoutConfirmListener(this, dialog, 0));
                    tvConfirm.setText("Log out");
                    tvContent.setText("I already miss you! I hope I can see you soon");
                    tvConfirm.setOnClickListener(new LogoutConfirmListener(this, dialog, 1));
                }
            }

        }
    }
}
