/*
 * Hosts a ValleRoFragment inside fragment_container and passes the launching intent's extras to it
 * as its arguments; the content view comes from ActivityFeedBinding in initData.
 */
package com.talralor.haiv2.create.feed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.vallero.ValleRoFragment;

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
        // A non-null bundle means the activity is being recreated and the FragmentManager restores
        // the earlier fragment itself, so adding one here as well would stack a duplicate.
        if (bundle == null) {
            ValleRoFragment fragment = new ValleRoFragment();
            fragment.setArguments(getIntent().getExtras());

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, fragment);
            fragmentTransaction.commit();
        }
    }
}
