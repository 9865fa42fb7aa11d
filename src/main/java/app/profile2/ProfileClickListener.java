/*
 * Handles clicks on the user profile screen, with kind fixed at construction: unfollow, follow,
 * close the screen, open the title-bar more menu, or unblock. Follow and unfollow go through
 * FollowRepo with the screen's MomentListViewModel and its userId. The menu popup builds two
 * ProfileMenuAction callbacks that point back to this listener, and they use it to reach the
 * activity.
 */
package app.profile2;

import android.view.View;

import com.talralor.haiv2.chat.ChatTitleMorePopup;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;
import com.lxj.xpopup.core.BasePopupView;

import app.follow.FollowRepo;
import analytics.EventLogger;
import kotlin.Lazy;
import moments.MomentListViewModel;
import popup.GenderSelectCallback;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final UserDreamProfileActivity activity;

    public ProfileClickListener(UserDreamProfileActivity userDreamProfileActivity, int kind) {
        this.kind = kind;
        this.activity = userDreamProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        int fullyDrawn = this.kind;
        UserDreamProfileActivity userDreamProfileActivity = this.activity;
        switch (fullyDrawn) {
            case 0:
                Lazy followApi = FollowRepo.apiLazy;
                MomentListViewModel momentListViewModel = userDreamProfileActivity.viewModel;
                // Passes the same 1 and "profile" arguments as the follow case, so the two calls
                // differ only in direction.
                FollowRepo.unfollow(momentListViewModel, momentListViewModel.userId, 1, "profile");
                return;
            case 1:
                Lazy followApi2 = FollowRepo.apiLazy;
                MomentListViewModel momentListViewModel2 = userDreamProfileActivity.viewModel;
                FollowRepo.follow(momentListViewModel2, momentListViewModel2.userId, 1, "profile");
                return;
            case 2:
                userDreamProfileActivity.finish();
                return;
            case 3:
                GenderSelectCallback xPopupInfo = new GenderSelectCallback();
                Boolean bool = Boolean.FALSE;
                xPopupInfo.setDismissOnTouchOutside(bool);
                xPopupInfo.destroyOnDismiss = true;
                xPopupInfo.setCenterHorizontal(true);
                // The popup is anchored to the title bar's more button and centred horizontally on
                // it.
                xPopupInfo.setAnchorView(userDreamProfileActivity.binding.titleBar.more);
                xPopupInfo.setDismissOnTouchOutside(bool);
                // Action 0 runs the report entry and action 1 the share entry, as
                // ProfileMenuAction defines them.
                BasePopupView chatTitleMorePopup = new ChatTitleMorePopup(userDreamProfileActivity, new ProfileMenuAction(this, 0), new ProfileMenuAction(this, 1));
                // The options go into b before t() is called, the same order every popup in these
                // files uses.
                chatTitleMorePopup.b = xPopupInfo;
                chatTitleMorePopup.t();
                return;
            // Any kind above 3 logs the unblock click event and submits status 0, while
            // ProfileDialogAction submits 1 when blocking.
            default:
                EventLogger eventLogger = new EventLogger();
                eventLogger.addParam("Creator_Block_Click", "event_name");
                eventLogger.addParam("unblock", "type");
                eventLogger.build().send();
                userDreamProfileActivity.viewModel.submitStatus(0);
                return;
        }
    }
}
