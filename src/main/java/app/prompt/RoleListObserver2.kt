/*
 * Keeps the role picker sheet in step with the selected roles. On each change it shows or hides
 * the chosen section and its two slots, loads each selected role's avatar into its slot, and
 * rebuilds the sheet's list from the fragment. The emitted value must be a List of RoleItem, and
 * any entry past the second also writes into selectedRole2.
 */
package app.prompt

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import image.ImageLoader
import moments.MomentAdapter
import androidx.core.content.res.ResourcesCompat
import com.talralor.haiv2.R
import com.talralor.haiv2.create.prompt.RoleItem
import com.talralor.haiv2.databinding.BottomSheetUgcSelectRoleBinding
import com.talralor.haiv2.databinding.CreatePromptSelectedRoleItemBinding

class RoleListObserver2(
    private val fragment: PromptCreateFragment,
    private val binding: BottomSheetUgcSelectRoleBinding,
    private val adapter: MomentAdapter
) : Observer<Any> {
    override fun onChanged(o: Any) {
        val data = o as List<*>

        // With no roles the whole chosen area is hidden; with one, only the second slot is hidden;
        // with two or more, both slots show.
        binding.tvChosenTitle.visibility = if (data.size == 0) View.GONE else View.VISIBLE
        binding.llChosen.visibility = if (data.size == 0) View.GONE else View.VISIBLE
        binding.selectedRole2.root.visibility = if (data.size == 1) View.GONE else View.VISIBLE
        binding.selectedRole1.root.visibility = if (data.size == 0) View.GONE else View.VISIBLE

        for (i in data.indices) {
            val itemBinding: CreatePromptSelectedRoleItemBinding =
                if (i == 0) {
                    binding.selectedRole1
                } else {
                    binding.selectedRole2
                }
            val item = data[i] as RoleItem
            // An empty avatar hides that slot's photo view.
            if (!TextUtils.isEmpty(item.avatar)) {
                itemBinding.ivPhoto.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    itemBinding.ivPhoto,
                    item.avatar,
                    3,
                    ResourcesCompat.getColor(fragment.resources, R.color.black_40, null)
                )
            } else {
                itemBinding.ivPhoto.visibility = View.GONE
            }
        }
        // The list is rebuilt in full and redrawn with notifyDataSetChanged, so every row rebinds
        // on each selection change.
        adapter.items = fragment.buildRoleList()
        adapter.notifyDataSetChanged()
    }
}
