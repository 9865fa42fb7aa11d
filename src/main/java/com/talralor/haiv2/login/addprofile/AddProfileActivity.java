/*
 * Profile setup step of login. The photo picker launcher uses MultiResultContract(3) with a t_2
 * callback; toolbar, skip, photo and next taps go to AddProfileClickListener with codes 0 to 3,
 * and the username field gets an s2_2 watcher. onCreate seeds viewModel.userInfo from a copy of
 * the session user, or a fresh UserInfoBean, and publishes it to userLiveData, while both LiveData
 * fields are observed through AddProfileObserver. A true result in onProfileSaved opens
 * PickInterestActivity and closes this screen.
 */
package com.talralor.haiv2.login.addprofile;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.s2_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.media3.exoplayer.t_2;

import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.google.gson.Gson;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.databinding.ActivityAddProfileBinding;
import com.talralor.haiv2.login.data.model.UserInfoBean;
import com.talralor.haiv2.login.interest.PickInterestActivity;

import app.profile.AddProfileClickListener;
import app.profile.AddProfileObserver;
import app.profile.AddProfileViewModel;
import result.contracts.MultiResultContract;

public class AddProfileActivity extends HaiBaseActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    public final ActivityResultLauncher photoPickerLauncher =
            registerForActivityResult(new MultiResultContract(3), new t_2(this, 1));

    public ActivityAddProfileBinding binding;
    public AddProfileViewModel viewModel;

    @Override
    public final BaseViewModel getViewModel() {
        viewModel =
                (AddProfileViewModel) new k0_2((ViewModelStoreOwner) this).h(AddProfileViewModel.class);
        return viewModel;
    }


    @Override
    public final void initData() {
        binding = ActivityAddProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.myToolbar.setNavigationOnClickListener(new AddProfileClickListener(this, 0));
        binding.textViewSkip
                .setOnClickListener(new AddProfileClickListener(this, 1));
        binding.clSetPhoto.setOnClickListener(new AddProfileClickListener(this, 2));
        binding.next.setOnClickListener(new AddProfileClickListener(this, 3));

        binding.username
                .addTextChangedListener(new s2_2(this, 8));

        viewModel.resultLiveData.observe(
                this,
                new AddProfileObserver(this, 0));
        viewModel.userLiveData.observe(
                this,
                new AddProfileObserver(this, 1));

        // edit a copy of the current user info, or a new one if there is none
        UserInfoBean current = (UserInfoBean) viewModel.session.f;
        if (current == null) {
            viewModel.userInfo = new UserInfoBean();
        } else {
            Gson gson = new Gson();
            viewModel.userInfo = (UserInfoBean) gson.fromJson(gson.toJson(current, UserInfoBean.class), UserInfoBean.class);
        }
        // Publishing the starting value lets the userLiveData observer receive it once the
        // activity is active.
        viewModel.userLiveData.setValue(viewModel.userInfo);
    }

    public void onProfileSaved(Boolean result) {
        // A false result leaves the user on this screen.
        if (result) {
            m1_2.O(this);
            Intent intent = new Intent(this, PickInterestActivity.class);
            // SINGLE_TOP reuses a PickInterestActivity already at the top of the task instead of
            // stacking another; finish() then drops this screen from the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }
}
