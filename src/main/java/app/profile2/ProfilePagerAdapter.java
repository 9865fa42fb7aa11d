package app.profile2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.create.profile.ValleRoProfileActivity;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;

import agent.pictures.NordaNixFragment;
import app.dispatch3.KeyFormatter;
import moments.AgentCharacterFragment;
import moments.MomentListFragment;

/**
 * Type 0 shows a single pictures page for an agent profile. Any other type shows two pages for a
 * user profile: characters, then moments.
 */
public final class ProfilePagerAdapter extends FragmentStateAdapter {
    public final int type;
    public final HaiBaseActivity activity;

    /**
     * The activity must be an ValleRoProfileActivity for type 0 and a UserDreamProfileActivity
     * otherwise. Otherwise the casts in createFragment throw.
     */
    public ProfilePagerAdapter(HaiBaseActivity activity, FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Fragment createFragment(int position) {
        int type = this.type;
        HaiBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                String str = ((ValleRoProfileActivity) activity).viewModel.baseAgentId;
                int pageStart = NordaNixFragment.PAGE_START;
                Bundle b = KeyFormatter.bundleOf("baseAgentId", str);
                Fragment nordaNixFragment = new NordaNixFragment();
                nordaNixFragment.setArguments(b);
                return nordaNixFragment;
            default:
                Fragment agentCharacterFragment;
                // Position 0 gets the user id as "uid". Position 1 is a moments list created
                // without arguments.
                if (position == 0) {
                    agentCharacterFragment = new AgentCharacterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", ((UserDreamProfileActivity) activity).viewModel.userId);
                    agentCharacterFragment.setArguments(bundle);
                } else {
                    agentCharacterFragment = new MomentListFragment();
                }
                return agentCharacterFragment;
        }
    }

    @Override
    public final int getItemCount() {
        // Must agree with createFragment. A count of 1 means type 0 only ever sees position 0,
        // which is why that branch ignores position.
        switch (this.type) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }
}
