/*
 * Reacts to observed values by updating the UI. The integer kind picks a branch, target is cast to
 * the screen, controller, view model or binding that branch changes, and the observed value is
 * cast to the type that branch expects. The branches cover a profile host, a chat topic list,
 * pager setup for two profile activities, the follow button state and a roleplay title. Nothing is
 * stored between calls, so each notification is handled only from its current value.
 */
package app.dispatch3

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.callback.ExpandableTextView2
import app.chat.ui.ChatInputController
import app.dispatch.TraceHandler
import app.bridelia.MarkdownRenderer
import app.follow.FollowEvent
import app.log.ToastHelper
import app.log.ToastUtils
import app.profile2.ProfilePagerAdapter
import agentprofile.SettingsViewModel
import com.google.android.material.tabs.TabLayoutMediator as TabPagerMediator
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.chat.data.ChatTopicsBean
import com.talralor.haiv2.create.profile.ValleRoProfileActivity
import com.talralor.haiv2.databinding.RoleplayChatTitleBinding
import com.talralor.haiv2.profile.AgentProfileActivity
import com.talralor.haiv2.roleplay.detail.RolePlayBgmBean

/**
 * Observer whose behaviour is selected by [kind]; [target] is the object the change is applied to.
 */
class SwitchCallback(
    val target: Any?,
    val kind: Int
) : Observer<Any?> {

    /**
     * A target or value of a different type fails at the cast, and any kind above 5 falls to the
     * title branch.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val host = target as ProfileHost
                host.update(value)
            }

            1 -> {
                val controller = target as ChatInputController
                // A null bean or a null topic list leaves the container empty, because the old
                // views are removed first.
                val inflate = value as ChatTopicsBean?
                controller.binding.rvPlusItems.removeAllViews()
                // Only the first three topics are shown.
                inflate?.topics?.forEachIndexed { index, topic ->
                    if (index <= 2) {
                        // Each shown topic becomes a styled ExpandableTextView2 that renders the
                        // topic value as Markdown. With five topics, indices 3 and 4 are still
                        // iterated but skipped.
                        val expandableTextView =
                            ExpandableTextView2(controller.activity).apply {
                                setBackgroundResource(R.drawable.chat_tag_item_background)
                                textView.setTextColor(
                                    resources.getColor(R.color.white_90, null)
                                )
                                MarkdownRenderer.setMarkdownText(textView, topic.value)
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        // Only views after the first get a top margin, so there
                                        // are gaps between items but none above the first.
                                        if (index > 0) topMargin = m3_2.t(12)
                                    }
                                // The click listener is given the controller and the topic itself.
                                setOnClickListener(GenericClickListener(controller, 7, topic))
                            }
                        controller.binding.rvPlusItems.addView(expandableTextView)
                    }
                }
            }

            2 -> {
                val activity = target as ValleRoProfileActivity
                val inflate = value as Boolean
                if (inflate) {
                    m1_2.g(activity.binding.viewPager)
                    // The adapter must be set before the mediator attaches, because
                    // TabLayoutMediator.attach rejects a ViewPager2 that has no adapter.
                    activity.binding.viewPager.adapter =
                        ProfilePagerAdapter(activity, activity, 0)
                    TabPagerMediator(
                        activity.binding.tabLayout,
                        activity.binding.viewPager,
                        TraceHandler(activity, 16)
                    ).attach()
                } else {
                    // A false value leads to a short "init fail" toast, and the screen then
                    // closes.
                    ToastHelper.showShort("init fail")
                    activity.finish()
                }
            }

            3 -> {
                val activity = target as AgentProfileActivity
                val inflate = value as Boolean
                if (inflate) {
                    m1_2.g(activity.binding.viewPager)
                    // Unlike kind 2, this adapter takes the agent id and name from the view model.
                    activity.binding.viewPager.adapter =
                        ProfilePagerAdapter(
                            activity,
                            activity.viewModel.agentId,
                            activity.viewModel.agentName
                        )
                    TabPagerMediator(
                        activity.binding.tabLayout,
                        activity.binding.viewPager,
                        TraceHandler(activity, 20)
                    ).attach()
                } else {
                    ToastUtils.showToast("init fail")
                    activity.finish()
                }
            }

            4 -> {
                val viewModel = target as SettingsViewModel
                val inflate = value as FollowEvent
                // Kinds 4 and 5 act the same way: the follow button is set from the event's
                // isFollow flag.
                viewModel.activity.updateFollowButton(inflate.isFollow)
            }

            5 -> {
                val viewModel = target as SettingsViewModel
                val inflate = value as FollowEvent
                viewModel.activity.updateFollowButton(inflate.isFollow)
            }

            else -> {
                // Default branch for every other kind, which shows the roleplay name from the
                // RolePlayBgmBean as the title.
                val binding = target as RoleplayChatTitleBinding
                val inflate = value as RolePlayBgmBean
                binding.tvTitle.text = inflate.roleplayName
            }
        }
    }
}
