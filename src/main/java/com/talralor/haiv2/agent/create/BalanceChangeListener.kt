/*
 * Sends a LiveData value to one screen's update code, chosen by the switchCase fixed at
 * construction, and casts target to that screen's type inside the chosen branch. onChanged casts
 * the value to the type the case expects. It then handles the value inline or passes it to
 * handleResult (cases 0, 9, 10, 11) or to applyList (3, 4, 7 and any value outside 0 to 11), and
 * both helpers switch on switchCase again to pick their body. A switchCase paired with the wrong
 * target or value type fails with a ClassCastException at the cast.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import agent.story.ValleRoFragment
import analytics.AnalyticsTracker
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.fragment.app.u0_2
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import app.chat.list.ChatListAdapter
import com.google.android.material.datepicker.f_2
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.diamond.DiamondBalanceView
import com.talralor.haiv2.diamond.bean.DiamondBean
import com.talralor.haiv2.home.MainActivity
import com.talralor.haiv2.home.chatlist.ChatListFragment
import com.talralor.haiv2.home.chatlist.ChatListItem
import com.talralor.haiv2.login.accountinput.AccountInputActivity
import com.talralor.haiv2.login.pwdentry.PasswordEntryActivity
import event.InterestChangeEvent
import interest.InterestClickListener
import moments.MomentListFragment
import agent.pictures.NordaNixFragment as AgentPicturesFragment
import nordanix.NordaNixFragment as AgentPictureListFragment
import app.log.ToastUtils

// One observer class shared by several screens; switchCase selects which body runs for target.
class BalanceChangeListener(val target: Any, val switchCase: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (switchCase) {
            // Case 0 and cases 9 to 11 all go through handleResult; case 11 lands in its else
            // branch, the password field.
            0 -> handleResult(value as Boolean)
            1 -> {
                // The cast is nullable, so a null config is stored as it is.
                val queryConfig = value as AgentQueryConfigBean?
                (target as CharacterCreateViewModel).queryConfig = queryConfig
            }
            2 -> {
                val agentCreateBean = value as AgentCreateBean?
                (target as UgcPreviewClickListener).run {
                    // A null bean only hides the loading indicator and leaves the activity open; a
                    // non-null one is taken as a finished creation.
                    if (agentCreateBean != null) {
                        // The object returned by f_2.n gets createId and a complete type, then
                        // AnalyticsTracker sends it with the draft's baseAgentId.
                        val event = f_2.n("Create_Character_Create_Over", "event_name")
                        event.addParam(AgentCreateManager.getInstance().createId, "createId")
                        event.addParam("complete", "type")
                        AnalyticsTracker.sendWithParam(
                            event,
                            AgentCreateManager.getInstance().draft.baseAgentId,
                            "agentBaseId"
                        )

                        // Loading is hidden in both branches, and here before u0_2.o is given the
                        // new baseAgentId and the activity finishes.
                        activity.showLoading(false)
                        u0_2.o(
                            activity,
                            null,
                            agentCreateBean.baseAgentId
                        )
                        activity.finish()
                    } else {
                        activity.showLoading(false)
                    }
                }
            }
            // The list casts are nullable, so a null value reaches applyList, where it marks a
            // failed load.
            3 -> applyList(value as List<*>?)
            4 -> applyList(value as List<*>?)
            5 -> {
                // A null bean is ignored and the balance view keeps its old value.
                val bean = value as DiamondBean?
                bean?.let {
                    DiamondBalanceView.updateBalance(target as DiamondBalanceView, it.totalDiamond)
                }
            }
            6 -> {
                // The page switch is not animated. A null value fails the non-null Int cast.
                val newIndex = value as Int
                (target as ValleRoFragment).binding.viewPager.setCurrentItem(newIndex, false)
            }
            7 -> applyList(value as List<*>?)
            8 -> {
                val msg = value as String?
                (target as AccountInputActivity).run {
                    // The same message is shown in the tip text and again as a toast.
                    binding.tvTip.text = msg
                    binding.tvTip.setTextColor(Color.parseColor("#F03738"))
                    ToastUtils.showToast(msg)
                }
            }
            9 -> {
                handleResult(value as Boolean)
            }
            10 -> {
                handleResult(value as Boolean)
            }
            11 -> {
                handleResult(value as Boolean)
            }
            else -> applyList(value as List<*>?)
        }
    }

    /**
     * For switchCase 0, 9 and 10 only true acts and false does nothing; every other case sets the
     * password field for either value.
     */
    fun handleResult(hasConnect: Boolean) {
        when (switchCase) {
            0 -> {
                if (hasConnect) {
                    (target as AgentActionClickListener).activity.finish()
                }
            }
            9, 10 -> {
                if (hasConnect) {
                    // The interest activity is still alive when it serves as the start context,
                    // and the InterestChangeEvent is posted before it finishes.
                    MainActivity.start((target as InterestClickListener).activity)
                    EventBus.getDefault().post(InterestChangeEvent())
                    (target as InterestClickListener).activity.finish()
                }
            }
            else -> {
                (target as PasswordEntryActivity).run {
                    // True shows the password as plain text and false masks it again; the showPwd
                    // toggle's selected state follows the same flag.
                    val et: EditText = binding.etPwd
                    if (hasConnect) {
                        et.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        et.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    // Keeps the cursor at the end of the text after the input type changes.
                    et.setSelection(et.text.length)
                    binding.showPwd.setSelected(hasConnect)
                }
            }
        }
    }

    /**
     * Cases 3, 4, 12 and the else branch rebuild their adapter from the view model and use the
     * list only to tell finishLoadMore whether the load succeeded; case 7 is the only one that
     * puts the observed list into its adapter.
     */
    fun applyList(list: List<*>?) {
        when (switchCase) {
            3 -> {
                (target as MomentListFragment).run {
                    // The count from before the update is the position given to
                    // notifyItemInserted. With 10 rows before and 20 after, the call is
                    // notifyItemInserted(10), a single insert notice at the old end.
                    val itemCount = adapter.itemCount
                    adapter.updateList(viewModel.moments)
                    adapter.notifyItemInserted(itemCount)
                    // The empty view follows the view model's whole list, not the page just
                    // loaded.
                    if (viewModel.moments.isEmpty()) {
                        binding.dreamEmptyView.visibility = View.VISIBLE
                    } else {
                        binding.dreamEmptyView.visibility = View.GONE
                    }
                    // The list itself is only checked for null. The adapter reads its rows from
                    // viewModel.moments.
                    binding.refreshLayout.finishLoadMore(0, list != null, viewModel.finished)
                }
            }
            4 -> {
                (target as AgentPicturesFragment).run {
                    // Same paging as case 3, but with no empty view.
                    val itemCount = adapter.itemCount
                    adapter.updateList(viewModel.items)
                    adapter.notifyItemInserted(itemCount)
                    binding.refreshLayout.finishLoadMore(0, list != null, viewModel.finished)
                }
            }
            12 -> {
                (target as AgentPictureListFragment).run {
                    // pictureData carries the page just loaded (null when it failed); the grid
                    // shows every picture loaded so far. An empty page ends the paging.
                    adapter.setData(viewModel.pictures)
                    // notifyDataSetChanged redraws every cell, unlike the single insert notice
                    // that the else branch sends.
                    adapter.notifyDataSetChanged()
                    binding.dreamEmptyView.visibility = if (viewModel.pictures.isEmpty()) View.VISIBLE else View.GONE
                    showEmptyView(viewModel.pictures.isEmpty())
                    // This case and the else branch pass the negation of viewModel.loaded as the
                    // third argument, while cases 3 and 4 pass viewModel.finished directly.
                    binding.refreshLayout.finishLoadMore(0, list != null, !viewModel.loaded)
                }
            }
            7 -> {
                // A list holding a null item is ignored.
                if (list != null && list.any { it == null }) {
                    return
                }
                // A null list clears the chat list by giving the adapter an empty one.
                if (list != null) {
                    // The cast is unchecked: only the absence of null items was tested, not that
                    // each item is a ChatListItem.
                    val chatListItems = list as List<ChatListItem>
                    (target as ChatListFragment).run {
                        (this.adapter as ChatListAdapter).updateList(chatListItems)
                    }
                } else {
                    (target as ChatListFragment).run {
                        (this.adapter as ChatListAdapter).updateList(emptyList<ChatListItem>())
                    }
                }
            }
            else -> {
                (target as AgentPictureListFragment).run {
                    // Reached by any switchCase not named above. It pages like case 12, but with a
                    // single insert notice and no empty view.
                    val itemCount = adapter.itemCount
                    adapter.setData(viewModel.pictures)
                    adapter.notifyItemInserted(itemCount)
                    binding.refreshLayout.finishLoadMore(0, list != null, !viewModel.loaded)
                }
            }
        }
    }
}
