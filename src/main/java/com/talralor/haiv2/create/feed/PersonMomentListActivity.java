package com.talralor.haiv2.create.feed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;

import app.vallero.StoryFragment;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityFeedBinding;

public class PersonMomentListActivity extends HaiBaseActivity {
    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initData() {
        setContentView(ActivityFeedBinding.inflate(getLayoutInflater()).getRoot());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only on a fresh start. On recreation the FragmentManager restores the fragment, and
        // adding it again would duplicate it.
        if (bundle == null) {
            StoryFragment fragment = new StoryFragment();
            // Passes every intent extra straight to StoryFragment as its arguments.
            fragment.setArguments(getIntent().getExtras());

            FragmentManager fm = getSupportFragmentManager();
            a fragmentTransaction = new a(fm);
            fragmentTransaction.d(R.id.fragment_container, fragment, null, 1);
            fragmentTransaction.f();
        }
    }
}
