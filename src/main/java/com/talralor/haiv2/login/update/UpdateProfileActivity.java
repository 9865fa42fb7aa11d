/*
 * Reuses the add-profile screen for editing: after the parent's setup it hides the skip link and
 * the tip (visibility 8 is View.GONE) and relabels the title, the button and the username hint.
 */
package com.talralor.haiv2.login.update;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

import app.profile.ProfileUpdatedEvent;

import appbar.DispatchClickListener;

import com.talralor.haiv2.login.addprofile.AddProfileActivity;

public class UpdateProfileActivity extends AddProfileActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.myToolbar.setNavigationOnClickListener(new DispatchClickListener(this, 16));
        this.binding.textViewSkip.setVisibility(8);
        this.binding.tvTip.setVisibility(8);
        this.binding.tvTitle.setText("Update profile");
        this.binding.next.setText("Update");
        this.binding.username.setHint("Update Username");
    }

    @Override
    public final void onProfileSaved(Boolean saved) {
        // Only a true result posts ProfileUpdatedEvent to the default EventBus and closes the
        // screen; on false the screen stays open.
        if (saved.booleanValue()) {
            EventBus.getDefault().post(new ProfileUpdatedEvent());
            finish();
        }
    }
}
