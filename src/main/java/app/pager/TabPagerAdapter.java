/*
 * Supplies the pages of a ViewPager2 in one of two layouts, chosen by which constructor was used:
 * an activity host gets four pages, a fragment host gets two. getItemCount and createFragment both
 * branch on the same type field. When a page is added, the count and the positions handled must
 * change together.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.agent.MeFragment;
import app.challenge.StoryFragment;
import app.chat.list.ChatListPageFragment;
import app.jalvirel.JalviRelFragment;
import app.roleplay.chatlist.RolePlayChatListFragment;

import character.CharacterFragment2;

import com.talralor.haiv2.base.BaseFragment;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter
{
    /**
     * 0 for the activity-hosted layout and 1 for the fragment-hosted one; only the constructors
     * set it.
     */
    public final int type;
    
    public TabPagerAdapter(final Fragment fragment) {
        super(fragment);
        this.type = 1;
    }
    
    public TabPagerAdapter(final FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.type = 0;
    }
    
    @Override
    public final Fragment createFragment(final int n) {
        final int type = this.type;
        final BaseFragment baseFragment = null;
        switch (type) {
            // Fragment-hosted layout (type 1): position 0 gives StoryFragment, 1 gives
            // RolePlayChatListFragment, and any other position returns null.
            default: {
                if (n != 0) {
                    if (n != 1) {
                        return (Fragment)baseFragment;
                    }
                    return (Fragment)new RolePlayChatListFragment();
                }
                else {
                    return (Fragment)new StoryFragment();
                }
            }
            // Activity-hosted layout: positions 0 to 3 give CharacterFragment2,
            // ChatListPageFragment, JalviRelFragment and MeFragment, and anything else falls
            // through to null.
            case 0: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n == 3) {
                                return (Fragment)new MeFragment();
                            }
                        }
                        else {
                            return (Fragment)new JalviRelFragment();
                        }
                    }
                    else {
                        return (Fragment)new ChatListPageFragment();
                    }
                }
                else {
                    return (Fragment)new CharacterFragment2();
                }
                return (Fragment)baseFragment;
            }
        }
    }
    
    @Override
    public final int getItemCount() {
        // Must match the positions createFragment handles: 4 for type 0, 2 otherwise.
        final int type = this.type;
        if (type != 0) {
            return 2;
        }
        return 4;
    }
}
