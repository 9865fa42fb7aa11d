package app.profile2;

import androidx.activity.ComponentActivity;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.util.popup.CommonReportPopup;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;
import com.lxj.xpopup.core.BasePopupView;

import app.report.ReportItem;
import popup.GenderSelectCallback;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ProfileDialogAction implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ProfileDialogAction(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int fullyDrawn = this.kind;
        ComponentActivity componentActivity = this.activity;
        switch (fullyDrawn) {
            case 0:
                // Kinds 0 and 1 require a UserDreamProfileActivity; only the default branch
                // accepts any ComponentActivity.
                UserDreamProfileActivity userDreamProfileActivity = (UserDreamProfileActivity) componentActivity;
                int defaultCode = UserDreamProfileActivity.DEFAULT_CODE;
                userDreamProfileActivity.getClass();
                ArrayList arrayList = new ArrayList();
                // The done item is drawn in white_80 and Cancel in the dimmer white_40.
                arrayList.add(new ReportItem("Thanks, I'm done", R.color.white_80, new ProfileDialogAction(userDreamProfileActivity, 1)));
                arrayList.add(new ReportItem("Cancel", R.color.white_40, new NoOpAction(2)));
                GenderSelectCallback xPopupInfo = new GenderSelectCallback();
                BasePopupView reportDialog = new CommonReportPopup(userDreamProfileActivity, arrayList, "Profile has been blocked!", "", Integer.valueOf(R.drawable.red_lock));
                reportDialog.b = xPopupInfo;
                reportDialog.t();
                userDreamProfileActivity.viewModel.submitStatus(1);
                return null;
            case 1:
                UserDreamProfileActivity userDreamProfileActivity2 = (UserDreamProfileActivity) componentActivity;
                userDreamProfileActivity2.viewModel.submitStatus(1);
                return null;
            default:
                componentActivity.reportFullyDrawn();
                return null;
        }
    }
}
