/*
 * Handles the edit icon in the fact detail dialog. It reads the agent id from the adapter's view
 * model and the fact from the detail listener, starts AgentProfileEditActivity with both as
 * extras, then dismisses the dialog.
 */
package com.talralor.haiv2.profile.memories;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talralor.haiv2.profile.edit.AgentProfileEditActivity;

import dialog.ActionDialog;

public final class FactEditClickListener implements View.OnClickListener
{
	public final FactDetailClickListener detail;
	public final ActionDialog            dialog;

	public FactEditClickListener(FactDetailClickListener detail, ActionDialog dialog)
	{
		this.detail = detail;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		Context             context             = view.getContext();
		FactDetailClickListener detailClickListener = detail;
		String              agentId             = detailClickListener.adapter.agentContext.agentBaseId;
		AgentFactBean.FactDTO factDTO            = detailClickListener.fact;

		Intent intent = new Intent(context, AgentProfileEditActivity.class);
		intent.putExtra("agentBaseId", agentId);
		// FactDTO goes in through the Serializable overload of putExtra.
		intent.putExtra("fact", factDTO);
		context.startActivity(intent);
		dialog.dismiss();
	}
}
