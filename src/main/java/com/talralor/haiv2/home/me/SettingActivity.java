/*
 * Shows the settings screen: a titled bar, a set of rows and a logout label, each wired to a
 * SettingClickListener told apart by an index, plus a version label. The view binding is built in
 * initData and must exist before the body of onCreate runs, while getViewModel supplies the
 * EmptyViewModel. A Boolean true delivered to onDataChanged ends the session through logout.
 * Logout clears stored and cached user state, opens the login chooser, posts a LogoutEvent and
 * closes this screen.
 */
package com.talralor.haiv2.home.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.reflect.k0_2;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivitySettingBinding;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;

import org.greenrobot.eventbus.EventBus;
import config.AppConfig;
import events.LogoutEvent;
import app.log.SecureStore;
import app.agent.EmptyViewModel;
import app.agent.SettingClickListener;

public class SettingActivity extends HaiBaseActivity {

    public ActivitySettingBinding binding;
    public EmptyViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final BaseViewModel getViewModel() {
        viewModel = (EmptyViewModel) new k0_2((ViewModelStoreOwner) this).h(EmptyViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onDataChanged(Object bean) {
        // Only a Boolean true triggers logout; false, or a value of any other type, is ignored.
        if (bean instanceof Boolean) {
            boolean unRegisterFcm = (boolean) bean;
            if (unRegisterFcm) {
                logout();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.tvTitle.setText("Setting");
        // The index given to each SettingClickListener selects the action that listener runs, from
        // 0 for the close icon up to 5 for the logout label.
        binding.titleBar.ivClose.setOnClickListener(new SettingClickListener(this, 0));
        binding.rlEditProfile.setOnClickListener(new SettingClickListener(this, 1));
        binding.rlTermService.setOnClickListener(new SettingClickListener(this, 2));
        binding.rlPrivacy.setOnClickListener(new SettingClickListener(this, 3));
        binding.rlDeleteCount.setOnClickListener(new SettingClickListener(this, 4));
        binding.tvLogout.setOnClickListener(new SettingClickListener(this, 5));
        String buildInfo = AppConfig.BUILD_INFO;
        binding.tvVersion.setText("V2.8.13");
        // When r_2.p().u() returns false, the delete row and the logout label are removed from the
        // layout with GONE rather than left visible.
        if (!r_2.p().u()) {
            binding.rlDeleteCount.setVisibility(View.GONE);
            binding.tvLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    public final void logout() {
        final r_2 fcmManager = r_2.p();
        // Stored preferences and cached user info are cleared before the login screen starts and
        // before LogoutEvent is posted, so both work from a session that is already emptied.
        SecureStore.userStore.prefs.prefs.edit().clear().apply();
        fcmManager.w(null);
        fcmManager.f = null;
        login.UserInfoRepository.cachedUserInfo = null;
        r_2.n();
        Intent intent = new Intent(this, LoginChooseActivity.class);
        startActivity(intent);
        EventBus.getDefault().post(new LogoutEvent());
        // finish removes this screen from the back stack, so going back from the login chooser
        // does not return to settings.
        finish();
    }

}
