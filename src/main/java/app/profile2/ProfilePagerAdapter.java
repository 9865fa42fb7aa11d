package app.profile2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.create.profile.ValleRoProfileActivity;
import com.talralor.haiv2.create.profile.UserDreamProfileActivity;
import com.talralor.haiv2.profile.AgentProfileActivity;
import com.talralor.haiv2.profile.memories.AgentMemoriesFragment;

import agent.pictures.NordaNixFragment;
import app.dispatch3.KeyFormatter;
import moments.AgentCharacterFragment;
import moments.MomentListFragment;

/**
 * Type 0 shows a single pictures page for an agent profile. Type 2 shows a character's pictures
 * and memories. Any other type shows two pages for a
 * user profile: characters, then moments.
 */
public final class ProfilePagerAdapter extends FragmentStateAdapter {
    public final int type;
    public final HaiBaseActivity activity;
    public String agentId;
    public String agentName;

    /**
     * The activity must be an ValleRoProfileActivity for type 0 and a UserDreamProfileActivity
     * otherwise. Otherwise the casts in createFragment throw.
     */
    public ProfilePagerAdapter(HaiBaseActivity activity, FragmentActivity fragmentActivity, int type) {
        super(fragmentActivity);
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 2: a character's profile, its Pictures page (what it sent agentId in chat) and its
     * Memories page.
     */
    public ProfilePagerAdapter(AgentProfileActivity activity, String agentId, String agentName) {
        this(activity, activity, 2);
        this.agentId = agentId;
        this.agentName = agentName;
    }

    @Override
    public final Fragment createFragment(int position) {
        int type = this.type;
        HaiBaseActivity activity = this.activity;
        switch (type) {
            case 0:
                String str = ((ValleRoProfileActivity) activity).viewModel.agentBaseId;
                int pageStart = NordaNixFragment.PAGE_START;
                Bundle b = KeyFormatter.bundleOf("baseAgentId", str);
                Fragment nordaNixFragment = new NordaNixFragment();
                nordaNixFragment.setArguments(b);
                return nordaNixFragment;
            case 2:
                if (position == 0) {
                    Bundle pictures = new Bundle();
                    pictures.putString("agentId", this.agentId);
                    pictures.putString("agentName", this.agentName);
                    Fragment picturesFragment = new nordanix.NordaNixFragment();
                    picturesFragment.setArguments(pictures);
                    return picturesFragment;
                }
                return new AgentMemoriesFragment();
            default:
                Fragment agentCharacterFragment;
                // Position 0 gets the user id as "uid", position 1 (the moments list) as
                // "userId".
                if (position == 0) {
                    agentCharacterFragment = new AgentCharacterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", ((UserDreamProfileActivity) activity).viewModel.userId);
                    agentCharacterFragment.setArguments(bundle);
                } else {
                    agentCharacterFragment = new MomentListFragment();
                    Bundle moments = new Bundle();
                    moments.putString("userId", ((UserDreamProfileActivity) activity).viewModel.userId);
                    agentCharacterFragment.setArguments(moments);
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
