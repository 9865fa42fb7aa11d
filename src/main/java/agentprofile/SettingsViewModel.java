package agentprofile;

import android.view.View;

import com.talralor.haiv2.profile.AgentProfileActivity;

import app.dispatch3.SwitchCallback;
import app.follow.FollowRepo;

/**
 * The profile screen's buttons. Kind 0 closes the screen, 1 unfollows the character and 2 follows
 * it; the follow result redraws the follow button (SwitchCallback kinds 4 and 5).
 */
public final class SettingsViewModel implements View.OnClickListener {
    public final int kind;
    public final AgentProfileActivity activity;

    public SettingsViewModel(AgentProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AgentProfileActivity activity = this.activity;
        AgentProfileViewModel viewModel = activity.viewModel;
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Type 0 sends the request with followUserType "agent".
                FollowRepo.unfollow(viewModel, viewModel.agentId, 0, "profile").observe(activity, new SwitchCallback(this, 4));
                return;
            default:
                FollowRepo.follow(viewModel, viewModel.agentId, 0, "profile").observe(activity, new SwitchCallback(this, 5));
                return;
        }
    }
}
