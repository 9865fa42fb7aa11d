/*
 * Forwards a host fragment's lifecycle callbacks to an optional ImmersionDelegate held in field b:
 * activity creation (with the current resource configuration), configuration changes, resume and
 * view destruction. Each callback runs the Fragment superclass step first. It then calls the
 * delegate only when b is non-null, so the fragment adds nothing until outside code assigns b.
 */
package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class n_2 extends Fragment {
    /**
     * Assigned from outside; while null, every callback only runs the Fragment default.
     */
    public ImmersionDelegate b;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionDelegate delegate = this.b;
        if (delegate != null) {
            // onActivityCreated gets no Configuration, so the current one is read from resources.
            delegate.onActivityCreated(getResources().getConfiguration());
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ImmersionDelegate delegate = this.b;
        if (delegate != null) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ImmersionDelegate delegate = this.b;
        if (delegate != null) {
            delegate.onDestroy();
            // Cleared after onDestroy() so a later onResume or onConfigurationChanged cannot reach a
            // delegate already torn down.
            this.b = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ImmersionDelegate delegate = this.b;
        if (delegate != null) {
            delegate.onResume();
        }
    }
}
