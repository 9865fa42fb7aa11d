/*
 * Opens a dialog from MemoryDetailBottomSheetBinding when a memory row is clicked, showing that
 * fact's tag and text. It hands itself and the dialog to FactEditClickListener, so the edit icon
 * can reach the adapter, the fact and the dialog.
 */
package com.talralor.haiv2.profile.memories;

import android.view.LayoutInflater;
import android.view.View;

import com.talralor.haiv2.databinding.MemoryDetailBottomSheetBinding;

import dialog.ActionDialog;

public final class FactDetailClickListener implements View.OnClickListener
{
	public final MemoryAdapter    adapter;
	public final AgentFactBean.FactDTO fact;

	public FactDetailClickListener(MemoryAdapter adapter, AgentFactBean.FactDTO fact)
	{
		this.adapter = adapter;
		this.fact = fact;
	}

	@Override
	public final void onClick(View view)
	{
		ActionDialog dialog = new ActionDialog(view.getContext());
		MemoryDetailBottomSheetBinding binding = MemoryDetailBottomSheetBinding.inflate(LayoutInflater.from(view.getContext()));
		dialog.setContentView(binding.getRoot());

		// String concatenation turns a null tag into "# null".
		binding.tvTag.setText("# " + fact.tag);
		binding.tvContent.setText(fact.memory);
		binding.ivEdit.setOnClickListener(new FactEditClickListener(this, dialog));


		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
