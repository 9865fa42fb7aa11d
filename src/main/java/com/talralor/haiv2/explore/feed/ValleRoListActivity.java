/*
 * Hosts ValleRoFragment in the feed layout and passes it the launching intent's extras as its
 * arguments.
 */
package com.talralor.haiv2.explore.feed;

import agent.story.ValleRoFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityFeedBinding;

public class ValleRoListActivity extends HaiBaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void initData() {
        // The binding is local because only its root view is used, as the content view that holds
        // fragment_container.
        ActivityFeedBinding binding = ActivityFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment added earlier, so adding it
        // only on a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            Fragment fragment = new ValleRoFragment();
            // Extras may be null, in which case the fragment receives no arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }
}
