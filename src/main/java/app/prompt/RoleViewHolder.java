/*
 * Binds one available-role row for MultiTypeAdapter: the photo, the name and a click listener that
 * carries the item.
 */
package app.prompt;

import image.ImageLoader;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.BaseViewHolder;
import com.talralor.haiv2.create.prompt.RoleItem;
import com.talralor.haiv2.databinding.CreatePromptAvailableRoleItemBinding;

public final class RoleViewHolder extends BaseViewHolder {

    public final MultiTypeAdapter listener;
    public final CreatePromptAvailableRoleItemBinding binding;

    public RoleViewHolder(MultiTypeAdapter listener, CreatePromptAvailableRoleItemBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    @Override
    public final void onItemUpdated(Object data) {
        RoleItem item = (RoleItem) data;
        // The user's own role without a finished face scan shows the scan-face drawable instead of
        // an avatar; every other role loads its avatar.
        if (item.isSelf && !item.faceScanDone) {
            binding.ivPhoto.setImageResource(R.drawable.ic_scan_face);
        } else {
            ImageLoader.load(binding.ivPhoto, item.avatar);
        }

        binding.tvName.setText(item.name);
        // A new listener is set on every update, so a recycled row always acts on the item it
        // currently shows.
        itemView.setOnClickListener(new androidx.appcompat.widget.c_2(this, 9, item));
    }
}
