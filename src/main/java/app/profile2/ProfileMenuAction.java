/*
 * Runs one of the two entries of the profile's more menu, chosen by kind, and reaches the activity
 * through the owning ProfileClickListener. Kind 0 logs a report click and opens a report popup
 * whose submission is handled by ReportSubmitAction. Any other kind logs a share click and opens a
 * share sheet built from the profile's nickname and filter value.
 */
package app.profile2;

import com.google.android.gms.internal.consent_sdk.r_2;
import com.talralor.haiv2.agent.create.ShareAndPermissionHandler;
import com.talralor.haiv2.base.util.popup.ReportCharacterPopup;
import com.talralor.haiv2.chat.SharePlatformCallback;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;
import com.lxj.xpopup.core.BasePopupView;

import analytics.EventLogger;
import sheet.PermissionRequest;
import popup.GenderSelectCallback;
import platform.PlatformOptions;

import kotlin.jvm.functions.Function0;

public final class ProfileMenuAction implements Function0 {
    public final int kind;
    public final ProfileClickListener owner;

    public ProfileMenuAction(ProfileClickListener profileClickListener, int kind) {
        this.kind = kind;
        this.owner = profileClickListener;
    }

    @Override
    public final Object invoke() {
        int index = this.kind;
        ProfileClickListener user = this.owner;
        switch (index) {
            case 0:
                user.getClass();
                EventLogger eventLogger = new EventLogger();
                eventLogger.addParam("Creator_Report_Click", "event_name");
                eventLogger.build().send();
                UserDreamProfileActivity userDreamProfileActivity = user.activity;
                userDreamProfileActivity.getClass();
                GenderSelectCallback xPopupInfo = new GenderSelectCallback();
                // Stops the keyboard from opening on its own when the report popup appears.
                xPopupInfo.autoOpenSoftInput = false;
                // ReportSubmitAction receives the reason and any extra text the user enters in
                // this popup.
                BasePopupView reportCharacterPopup = new ReportCharacterPopup(userDreamProfileActivity, new ReportSubmitAction(userDreamProfileActivity));
                reportCharacterPopup.b = xPopupInfo;
                reportCharacterPopup.t();
                return null;
            default:
                user.getClass();
                EventLogger eventLogger2 = new EventLogger();
                eventLogger2.addParam("Creator_Share_Click", "event_name");
                eventLogger2.build().send();
                UserDreamProfileActivity context = user.activity;
                // Example: nickname x gives the handle "@x", and the nickname is also placed into
                // the share sentence below.
                String str = "@" + context.viewModel.nickname;
                String str2 = String.format("Check out %s's work on Storyvale!", new Object[]{context.viewModel.nickname});
                // The filter value goes both to the share target as its first argument and to
                // SharePlatformCallback, so both work on the same value.
                String str3 = context.viewModel.filter;
                ShareAndPermissionHandler shareAndPermissionHandler = new ShareAndPermissionHandler(context, 2);
                PlatformOptions shareConfig = new PlatformOptions(PlatformOptions.defaults(), 4);
                r_2 shareTarget = new r_2(str3, "Share this creator", str);
                // The callback receives the filter value, the message, the handle and the
                // permission handler.
                new PermissionRequest(context, shareTarget, new SharePlatformCallback(context, str3, str2, str, shareAndPermissionHandler), shareConfig, 17).show(false);
                return null;
        }
    }
}
