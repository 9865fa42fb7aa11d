package com.gyf.immersionbar;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.w0_2;
import androidx.fragment.app.Fragment;

/**
 * Forwards lifecycle callbacks to b while it is set; every callback does nothing once b is null.
 */
public final class n_2 extends Fragment {
    public w0_2 b;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        w0_2 delegate = this.b;
        if (delegate != null) {
            getResources().getConfiguration();
            delegate.a();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        w0_2 delegate = this.b;
        if (delegate != null) {
            delegate.b();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        w0_2 delegate = this.b;
        if (delegate != null) {
            delegate.c();
            // Cleared after c() so a later onResume or onConfigurationChanged cannot reach a
            // delegate already torn down.
            this.b = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        w0_2 delegate = this.b;
        if (delegate != null) {
            delegate.d();
        }
    }
}
