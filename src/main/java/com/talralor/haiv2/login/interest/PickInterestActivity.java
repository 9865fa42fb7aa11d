/*
 * Shows a vertical list of interest tag groups for the user to pick from, backed by
 * InterestViewModel. getViewModel creates the view model and initData inflates the layout.
 * onCreate then wires the list, two observers and two buttons after the base class has run, so it
 * relies on both fields already being set by then. The same activity instance is passed to every
 * listener and observer so each can reach these fields.
 */
package com.talralor.haiv2.login.interest;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.common.reflect.k0_2;
import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityPickInterestBinding;
import com.talralor.haiv2.login.data.model.InterestTag;

import interest.InterestClickListener;
import interest.InterestObserver;
import interest.InterestViewModel;

import moments.MomentAdapter;

import app.prompt.ItemBinder;

import symboltable.SymbolTable;

public class PickInterestActivity extends HaiBaseActivity {
    public static final int DEFAULT_CODE = 0;

    public MomentAdapter adapter;
    public InterestViewModel viewModel;

    public ActivityPickInterestBinding binding;

    @Override
    public final BaseViewModel getViewModel() {
        // Stores the view model in the field as well as returning it, because onCreate and the
        // item binder read the field.
        viewModel = new k0_2((ViewModelStoreOwner) this).h(InterestViewModel.class);
        return viewModel;
    }

    @Override
    public final void initData() {
        binding = ActivityPickInterestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new MomentAdapter(this);
        // The binder is registered under the id this table gives InterestTag's class name. The
        // same table is then handed to the adapter, so the ids it looks up match the registered
        // ones.
        SymbolTable registry = new SymbolTable();
        adapter.registerBinder(registry.idOf(InterestTag.class.getName()), new ItemBinder(viewModel, 1));
        adapter.symbolTable = registry;
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // InterestObserver switches on its second argument: 1 is attached to the interest list
        // signal, and 0 to the change signal below.
        viewModel.interestsSignal.observe(this, new InterestObserver(this, 1));
        viewModel.fetchInterests();
        // Both buttons share one listener class, picked by index: 0 goes to the next button and 1
        // to the skip text.
        binding.btnNext.setOnClickListener(new InterestClickListener(this, 0));
        binding.textViewSkip.setOnClickListener(new InterestClickListener(this, 1));
        viewModel.changeSignal.observe(this, new InterestObserver(this, 0));
    }

}
