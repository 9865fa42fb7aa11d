package com.talralor.haiv2.base

import androidx.recyclerview.widget.j2_2
import com.talralor.haiv2.databinding.ShareRoleplayItemBinding

class ShareRoleplayViewHolder(binding: ShareRoleplayItemBinding) : j2_2(binding.root) {
    /**
     * Stored under the wider z4.a type, so callers must cast back to ShareRoleplayItemBinding.
     */
    val binding: z4.a = binding
}
