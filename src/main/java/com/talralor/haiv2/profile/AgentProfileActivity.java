/*
 * Shows an agent's public profile. start() packs agentId, agentBaseId and agentName into the
 * intent, and onCreate copies them into the view model and requests the agent by id, or by base id
 * when the id is empty. The loaded PublicAgentBean arrives in onDataChanged, which fills the
 * photo, name, description, tag chips, fan count and follow button. hasAgentId is set true right
 * after an id request and false when both ids are empty; its observer is registered before either
 * assignment, so it sees both.
 */
package com.talralor.haiv2.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.MutableLiveData;

import agentprofile.AgentProfileViewModel;
import agentprofile.ProfileRequestCallback;
import agentprofile.SettingsViewModel;

import androidx.core.content.res.ResourcesCompat;

import app.dispatch3.SwitchCallback;

import com.google.common.collect.m1_2;
import com.google.common.reflect.k0_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityProfileBinding;
import com.talralor.haiv2.follow.CreatorData;
import com.talralor.haiv2.home.data.PublicAgentBean;

import network.ApiFactory;

import app.imageutil.ImageUtils;

import repository.ProfileRepository;

import java.util.Iterator;

import android.widget.LinearLayout;

public class AgentProfileActivity extends HaiBaseActivity {
    public static final int defaultValue;
    public ActivityProfileBinding binding;
    public AgentProfileViewModel viewModel;
    public final String[] tabTitles = {"Pictures", "Memories"};

    static {
        defaultValue = 0;
    }

    /**
     * The extras are keyed "agentId", "agentBaseId" and "agentName", the same keys onCreate reads;
     * any of them may be null.
     */
    public static void start(Context context, String str, String str2, String str3) {
        Intent intent = new Intent(context, AgentProfileActivity.class);
        intent.putExtra("agentId", str);
        intent.putExtra("agentBaseId", str2);
        intent.putExtra("agentName", str3);
        context.startActivity(intent);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Keeps the view model in a field; onCreate writes the intent extras into it and starts
        // the load through it.
        AgentProfileViewModel agentProfileViewModel = (AgentProfileViewModel) new k0_2((ViewModelStoreOwner) this).h(AgentProfileViewModel.class);
        this.viewModel = agentProfileViewModel;
        return agentProfileViewModel;
    }

    @Override
    public final void initData() {
        ActivityProfileBinding inflate = ActivityProfileBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
    }

    @Override
    public final void onDataChanged(Object data) {
        // Payloads of any other type are ignored.
        if (data instanceof PublicAgentBean) {
            PublicAgentBean publicAgentBean = (PublicAgentBean) data;
            ImageUtils.loadImage(this.binding.ivPhoto, publicAgentBean.avatar);
            this.binding.tvName.setText(publicAgentBean.name);
            this.binding.tvDesc.setText(publicAgentBean.description);
            // Clearing first stops tags from piling up when data arrives again. Each tag becomes a
            // single-line white (-1) TextView on the tag background, sized WRAP_CONTENT (-2), with
            // padding built from m1_2.D of 8 and 4 and a left margin from m1_2.D of 8.
            this.binding.llTags.removeAllViews();
            Iterator it = publicAgentBean.tags.iterator();
            while (it.hasNext()) {
                String tag = (String) it.next();
                TextView textView = new TextView(this);
                textView.setText(tag);
                textView.setBackgroundResource(R.drawable.agent_profile_tag_background);
                textView.setPadding(m1_2.D(this, 8.0f), m1_2.D(this, 4.0f), m1_2.D(this, 8.0f), m1_2.D(this, 4.0f));
                textView.setTextSize(14.0f);
                textView.setMaxLines(1);
                textView.setTextColor(-1);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.setMargins(m1_2.D(this, 8.0f), 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                this.binding.llTags.addView(textView);
            }
            // Only the fan count reaches the follow widget; the two empty strings fill the other
            // CreatorData slots.
            this.binding.ltFollow.setData(new CreatorData("", "", publicAgentBean.fansNum));
            // Only followStatus 1 shows the Following state; any other value shows +Follow.
            updateFollowButton(publicAgentBean.followStatus == 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.titleBar.tvTitle.setText("Profile");
        this.binding.titleBar.ivClose.setOnClickListener(new SettingsViewModel(this, 0));
        AgentProfileViewModel viewModel = this.viewModel;
        Intent intent = getIntent();
        // With no intent, the three ids keep whatever the view model already held, and the branch
        // below decides the request from them.
        if (intent != null) {
            viewModel.agentId = intent.getStringExtra("agentId");
            viewModel.agentBaseId = intent.getStringExtra("agentBaseId");
            viewModel.agentName = intent.getStringExtra("agentName");
        }
        // Color 0 is fully transparent, which hides the tab ripple.
        this.binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
        this.viewModel.hasAgentId.observe(this, new SwitchCallback(this, 3));
        AgentProfileViewModel model = this.viewModel;
        // agentId takes priority. A non-empty id loads by id; otherwise a non-empty agentBaseId
        // loads by base id; with neither, hasAgentId becomes false and nothing is requested. For
        // example, a null agentId with agentBaseId "b7" sends the base-id request.
        boolean empty = TextUtils.isEmpty(model.agentId);
        MutableLiveData hasAgentId = model.hasAgentId;
        ProfileRepository repository = model.repository;
        if (empty) {
            if (TextUtils.isEmpty(model.agentBaseId)) {
                hasAgentId.setValue(Boolean.FALSE);
            } else {
                model.setLoading(true);
                String agentBaseId = model.agentBaseId;
                ApiFactory.from(repository.api.getAgentByBaseId(agentBaseId)).subscribe(new ProfileRequestCallback(model, 1));
            }
        } else {
            model.setLoading(true);
            String agentId = model.agentId;
            ApiFactory.from(repository.api.getAgentById(agentId)).subscribe(new ProfileRequestCallback(model, 0));
            // hasAgentId turns true as soon as the id request is subscribed, without waiting for
            // its result; the base-id branch does not set it here.
            hasAgentId.setValue(Boolean.TRUE);
        }
    }

    /**
     * Text, background, text color and click listener are swapped together, so each state carries
     * its own action: SettingsViewModel argument 1 in the Following state and 2 in the +Follow
     * state.
     */
    public final void updateFollowButton(boolean isFollow) {
        if (isFollow) {
            this.binding.tvFollow.setText("Following");
            this.binding.tvFollow.setBackgroundResource(R.drawable.white20_connor8_bg);
            this.binding.tvFollow.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white_40, null));
            this.binding.tvFollow.setOnClickListener(new SettingsViewModel(this, 1));
            return;
        }
        this.binding.tvFollow.setText("+Follow");
        this.binding.tvFollow.setBackgroundResource(R.drawable.blue_radius8);
        this.binding.tvFollow.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        this.binding.tvFollow.setOnClickListener(new SettingsViewModel(this, 2));
    }
}
