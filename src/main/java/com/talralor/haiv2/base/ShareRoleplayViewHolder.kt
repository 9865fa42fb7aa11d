package com.talralor.haiv2.base

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talralor.haiv2.databinding.ShareRoleplayItemBinding

class ShareRoleplayViewHolder(binding: ShareRoleplayItemBinding) : ViewHolder(binding.root) {
    /**
     * Stored under the wider ViewBinding type, so callers must cast back to ShareRoleplayItemBinding.
     */
    val binding: androidx.viewbinding.ViewBinding = binding
}
