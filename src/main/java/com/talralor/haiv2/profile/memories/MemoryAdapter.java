/*
 * Binds a list of facts to memory rows. Each row shows the tag, a formatted creation time and the
 * text, and gets a FactDetailClickListener for the fact at that position.
 */
package com.talralor.haiv2.profile.memories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.databinding.ItemAgentMemoryBinding;

import agentprofile.AgentProfileViewModel;
import agentprofile.MemoryViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public final class  MemoryAdapter extends RecyclerView.Adapter
{
	public List   items;
	public final AgentProfileViewModel agentContext;

	public MemoryAdapter(AgentProfileViewModel agentContext)
	{
		this.agentContext = agentContext;
	}

	@Override
	public final int getItemCount()
	{
		List i = items;
		// A null list counts as empty, so no rows are bound until items is assigned.
		return i != null ? i.size() : 0;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		MemoryViewHolder     viewHolder = (MemoryViewHolder) holder;
		AgentFactBean.FactDTO fact       = (AgentFactBean.FactDTO) items.get(position);
		if (fact != null)
		{
			viewHolder.binding.tvTag.setText("# " + fact.tag);
			// Format.format takes the Long as epoch milliseconds and writes 24-hour time, then the
			// short month name and the day of the month; the default locale picks the month text.
			String time = (new SimpleDateFormat("HH:mm MMM d")).format(fact.createTime);
			ItemAgentMemoryBinding binding = viewHolder.binding;
			binding.tvTime.setText(time);
			binding.tvContent.setText(fact.memory);

		}

		// A new listener is made on every bind, so a recycled row points at the fact now at its
		// position.
		viewHolder.binding.getRoot().setOnClickListener(new FactDetailClickListener(this, fact));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		ItemAgentMemoryBinding binding = ItemAgentMemoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new MemoryViewHolder(binding);
	}
}
