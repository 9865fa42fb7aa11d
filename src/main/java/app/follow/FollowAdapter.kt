/*
 * Shows each entry of the view model's users list as a row with avatar, name and a follow button.
 * The adapter keeps no list of its own: count and rows are read from viewModel.users at bind time,
 * so whoever changes that list must notify the adapter. The follow button's look depends only on
 * followStatus, and its click goes to a GenericClickListener built with the row's user, action 9
 * and this adapter.
 */
package app.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.UiUtils
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.create.profile.UserDreamProfileActivity
import com.talralor.haiv2.databinding.FollowItemLayoutBinding
import com.talralor.haiv2.follow.FollowUser
import com.talralor.haiv2.profile.AgentProfileActivity

/**
 * Rows of a follow list: avatar, name and a follow button per user or character. The button
 * follows or unfollows through [viewModel] (GenericClickListener action 9); a tap on the row
 * opens that profile.
 */
class FollowAdapter(@JvmField val viewModel: FollowListViewModel) : RecyclerView.Adapter<FollowAdapter.FollowViewHolder>() {

    class FollowViewHolder(val binding: FollowItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Read live from the list, so a change that is not followed by a notify call leaves the view
     * and the list out of step.
     */
    override fun getItemCount(): Int = viewModel.users.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowViewHolder =
        FollowViewHolder(FollowItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FollowViewHolder, position: Int) {
        val user = viewModel.users[position]
        val binding = holder.binding
        UiUtils.loadAvatar(binding.ivAvatar, user.userAvatar)
        binding.tvName.text = user.userName
        // Only status 1 counts as following; 0 or any other value shows the +Follow state.
        if (user.followStatus == 1) {
            binding.tvStatus.text = "Following"
            binding.tvStatus.setBackgroundResource(R.drawable.white30_radius8)
        } else {
            binding.tvStatus.text = "+Follow"
            binding.tvStatus.setBackgroundResource(R.drawable.blue_radius8)
        }
        binding.tvStatus.setTextColor(ResourcesCompat.getColor(binding.root.resources, R.color.white, null))
        // Both listeners are set again on every bind, so a recycled holder acts on the user it
        // shows now, not the one it showed before.
        binding.tvStatus.setOnClickListener(GenericClickListener(user, 9, this))
        binding.root.setOnClickListener {
            // A character's row carries its base id in userId.
            if (user.userType == "user") {
                UserDreamProfileActivity.launch(it.context, user.userId)
            } else {
                AgentProfileActivity.start(it.context, null, user.userId, user.userName)
            }
        }
    }
}
