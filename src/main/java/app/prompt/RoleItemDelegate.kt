/*
 * Binds a role row from the view model's shared selection: the user's own role shows a face-scan
 * icon until its scan is done, and other roles show their loaded avatar. A tap on a picked role
 * unpicks it, an unscanned own role opens avatar creation instead, and any other role goes to
 * addRole.
 */
package app.prompt

import adapter.ViewHolderBinder
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talralor.haiv2.R
import com.talralor.haiv2.create.build_avatar.CreateAvatarActivity
import com.talralor.haiv2.create.prompt.RoleItem
import com.talralor.haiv2.databinding.RvItemPromptRoleBinding
import image.ImageLoader

/**
 * A role row of the role sheet (kind 0): photo, name and a check mark while the role is picked.
 * A tap picks or unpicks it; my own role needs a face scan first.
 */
class RoleItemDelegate(val viewModel: CreatePromptViewModel, val kind: Int) : ViewHolderBinder {

    class RoleHolder(val binding: RvItemPromptRoleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RoleHolder(RvItemPromptRoleBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int, data: Any) {
        val binding = (holder as RoleHolder).binding
        val role = data as RoleItem
        if (role.isSelf && !role.faceScanDone) {
            binding.ivPhoto.setImageResource(R.drawable.ic_scan_face)
        } else {
            ImageLoader.load(binding.ivPhoto, role.avatar)
        }
        binding.tvName.text = role.name
        /**
         * The check state is read only at bind time, so a row's check updates only when the row is
         * rebound.
         */
        binding.ivCheck.isSelected = viewModel.selectedRoles.contains(role)
        binding.root.setOnClickListener { view ->
            when {
                // This test comes first, so an own role already picked is unpicked even if its
                // scan is not done.
                viewModel.selectedRoles.contains(role) -> {
                    viewModel.selectedRoles.remove(role)
                    // The same list instance is set again so that its observers are notified and
                    // available roles are recomputed.
                    viewModel.selectedRolesLive.setValue(viewModel.selectedRoles)
                    viewModel.updateAvailableRoles()
                }
                role.isSelf && !role.faceScanDone ->
                    view.context.startActivity(Intent(view.context, CreateAvatarActivity::class.java))
                else -> viewModel.addRole(role)
            }
        }
    }
}
