/*
 * Edits one agent memory. onCreate copies the intent's "agentBaseId" extra into the view model's
 * memoryId and a FactDTO "fact" extra into its fact, then shows that fact's tag and memory text.
 * Close, save and delete clicks go to MemoryActionClickListener with arguments 0, 1 and 2. The
 * view model's saveState and deleteState are observed by SaveResultObserver with arguments 0 and
 * 1.
 */
package com.talralor.haiv2.profile.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import app.profile.memory.MemoryActionClickListener;
import app.profile.memory.MemoryEditViewModel;
import app.profile.memory.SaveResultObserver;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityEditProfileBinding;
import com.talralor.haiv2.profile.memories.AgentFactBean;

import java.io.Serializable;

public class AgentProfileEditActivity extends HaiBaseActivity {
    public static final int defaultValue;
    public ActivityEditProfileBinding binding;
    public MemoryEditViewModel viewModel;

    static {
        defaultValue = 0;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Stored in a field because onCreate fills memoryId and fact on it.
        MemoryEditViewModel memoryEditViewModel = (MemoryEditViewModel) new k0_2((ViewModelStoreOwner) this).h(MemoryEditViewModel.class);
        this.viewModel = memoryEditViewModel;
        return memoryEditViewModel;
    }

    @Override
    public final void initData() {
        ActivityEditProfileBinding inflate = ActivityEditProfileBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MemoryEditViewModel viewModel = this.viewModel;
        Intent intent = getIntent();
        if (intent != null) {
            // The base id extra is stored under memoryId; a missing extra gives null.
            viewModel.memoryId = intent.getStringExtra("agentBaseId");
            Serializable serializableExtra = intent.getSerializableExtra("fact");
            // A fact extra of any other type, or none at all, leaves viewModel.fact as it was; the
            // lines below read fact.tag and fact.memory from it.
            if (serializableExtra instanceof AgentFactBean.FactDTO) {
                viewModel.fact = (AgentFactBean.FactDTO) serializableExtra;
            }
        }
        this.binding.tvTag.setText(this.viewModel.fact.tag);
        this.binding.ivClose.setOnClickListener(new MemoryActionClickListener(this, 0));
        this.binding.etContent.setText(this.viewModel.fact.memory);
        this.binding.tvSave.setOnClickListener(new MemoryActionClickListener(this, 1));
        // LiveData observers are bound to this activity's lifecycle, so they get updates only
        // while it is active and are removed when it is destroyed.
        this.viewModel.saveState.observe(this, new SaveResultObserver(this, 0));
        this.viewModel.deleteState.observe(this, new SaveResultObserver(this, 1));
        this.binding.tvDelete.setOnClickListener(new MemoryActionClickListener(this, 2));
    }
}
