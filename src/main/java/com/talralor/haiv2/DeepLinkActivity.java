/*
 * Entry activity for deep-link intents: it may record a target URI on the DelegatingAdapter
 * singleton, then hands off to SplashActivity and finishes. A /push path takes its target from the
 * "payload" string extra and logs Push_Start. A /download path stores the link URI itself. Any
 * other path, or no URI, leaves the target as it was.
 */
package com.talralor.haiv2;

import analytics.AnalyticsTracker;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;

import adapter.DelegatingAdapter;

import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.splash.SplashActivity;

import java.util.Objects;

public class DeepLinkActivity extends HaiBaseActivity {
    @Override
    public final void initData() {
        // Transparent, so no window background shows before the splash
        // screen opens.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uri data = getIntent().getData();
        if (data != null) {
            if (Objects.equals(data.getPath(), "/push")) {
                String stringExtra = getIntent().getStringExtra("payload");
                // With no payload extra the push is still logged but no target is set.
                if (stringExtra != null) DelegatingAdapter.getInstance().target = Uri.parse(stringExtra);
                AnalyticsTracker.track("Push_Start", "event_name");
            } else if (Objects.equals(data.getPath(), "/download")) {
                DelegatingAdapter.getInstance().target = data;
            }
        }
        startActivity(new Intent(this, SplashActivity.class));
        // Finishing removes this activity, so backing out of the splash does not return here.
        finish();
    }
}
