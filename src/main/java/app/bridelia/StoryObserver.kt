/*
 * Applies chat story updates from the view model to a BrideLiaChatFragment, with caseId deciding
 * what each observed value is and what it changes. Case 0 appends one message, cases 1 and 2 swap
 * in a whole message list, case 3 sets the title, case 4 redraws the message whose audio state
 * changed, and any other case opens a dialog named by a string. Every branch casts the value
 * unchecked, so each observer must be attached to live data of the matching type.
 */
package app.bridelia

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppLog
import app.view.util.ScrollPosition
import app.callback.CallbackHolder
import com.google.android.gms.internal.ads.wq0
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.databinding.CommonDialogTitleContentBinding
import com.talralor.haiv2.bridelia.data.BrideLiaAudioPlayUiData
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean
import com.talralor.haiv2.home.story.StoryCharacterDonePopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import app.diamond.DialogClickListener

@SuppressLint("NotifyDataSetChanged")
class StoryObserver(@JvmField val owner: BrideLiaChatFragment, @JvmField val caseId: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (caseId) {
            0 -> {
                val msg = value as BrideLiaMsgBean
                val adapter = owner.adapter
                adapter.addAll(listOf(msg))
                // The new message is the adapter's last item, so its index is itemCount - 1; with
                // 10 items after the add, row 9 is inserted and playAudioAt gets 9.
                owner.adapter.notifyItemInserted(owner.adapter.itemCount - 1)
                owner.scrollHelper.b()

                // A null audio flag counts as playing, so audio keeps starting until the flag is
                // first set to false.
                val isAudioPlaying = owner.viewModel.audioPlayingLiveData.value ?: true
                if (isAudioPlaying) {
                    owner.viewModel.playAudioAt(owner.adapter.itemCount - 1)
                }
            }
            1 -> {
                val list = value as List<BrideLiaMsgBean>
                updateList(list)
            }
            2 -> {
                val list = value as List<BrideLiaMsgBean>
                updateList(list)
            }
            3 -> {
                val showDialogData = value as String?
                showDialog(showDialogData)
            }
            4 -> {
                val data = value as BrideLiaAudioPlayUiData
                // The index comes from viewModel.chatMessages, not the adapter, so both must hold
                // messages in the same order; a null curAudioMsg, or one no longer in the list,
                // gives -1 and nothing is redrawn.
                val id = data.curAudioMsg?.let { owner.viewModel.chatMessages.indexOf(it) } ?: -1
                if (id >= 0) {
                    owner.adapter.notifyItemChanged(id)
                }
            }
            else -> {
                val showDialogData = value as String?
                showDialog(showDialogData) // -> 失败，选角色，解锁角色
            }
        }
    }

    fun showDialog(showDialogData: String?) {
        when (caseId) {
            // This observer shows the value as the title instead of a dialog.
            3 -> owner.binding.tvTitle.text = showDialogData
            else -> {
                // Null values are ignored, and strings other than the three keys below are only
                // logged.
                if (showDialogData == null) return
                AppLog.log(3, "BrideLiaViewModel", "showDialogData=$showDialogData")
                when (showDialogData) {
                    "storyFail" -> {
                        val context = owner.requireContext()
                        val confirmAction = RetryClickListener(this, 0)
                        val cancelAction = RetryClickListener(this, 1)
                        val builder = wq0(context)
                        val binding = CommonDialogTitleContentBinding.inflate(LayoutInflater.from(context))
                        val dialog = builder.e()
                        dialog.show()
                        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                        dialog.window!!.setContentView(binding.root)
                        binding.tvTitle.text = "Game Over"
                        binding.tvContent.text = "Go back to the last choice of destiny and change your path."
                        binding.tvConfirm.text = "Try Again"
                        binding.tvCancel.text = "Cancel"
                        // Cancel passes case 1 and confirm passes case 0 to RetryClickListener,
                        // each wrapped with the dialog and its own button number.
                        binding.tvCancel.setOnClickListener(DialogClickListener(cancelAction, dialog, 1))
                        binding.tvConfirm.setOnClickListener(DialogClickListener(confirmAction, dialog, 2))
                        val window = dialog.window
                        if (window != null) {
                            val params = WindowManager.LayoutParams()
                            // Copying the current attributes first keeps every other window
                            // setting, so only the width changes.
                            params.copyFrom(window.attributes)
                            // Full screen width minus a 32dp margin on each side.
                            params.width = m3_2.w(context) - m1_2.D(context, 32.0f) * 2
                            window.attributes = params
                        }
                    }
                    "chapterDone" -> {
                        val popupInfo = PopupInfo()
                        val view: BasePopupView =
                            StoryCharacterDonePopup(owner.requireContext(), CallbackHolder(owner, 18))
                        view.popupInfo = popupInfo
                        view.show()
                    }
                    "unlockChar" -> {
                        // TTS is stopped in both branches; the flag passed to showUnlockDialog is
                        // true only when the story status equals "Done".
                        if (owner.viewModel.chatServerBean.storyStatus.equals("Done")) {
                            owner.viewModel.stopTts()
                            BrideLiaChatFragment.showUnlockDialog(owner, true)
                        } else {
                            owner.viewModel.stopTts()
                            BrideLiaChatFragment.showUnlockDialog(owner, false)
                        }
                    }
                }
            }
        }
    }

    fun updateList(list: List<BrideLiaMsgBean>) {
        // Case 1 shows the emitted list as it is; case 2 ignores the list's contents, reloads from
        // viewModel.chatMessages and uses only the list's size.
        if (caseId == 1) {
            owner.adapter.items = ArrayList(list)
            owner.adapter.notifyDataSetChanged()
        } else {
            owner.binding.chatList.refreshLayout.finishRefresh()
            owner.adapter.items = ArrayList(owner.viewModel.chatMessages)
            owner.adapter.notifyDataSetChanged()
            val size = list.size
            val scrollHelper = owner.scrollHelper
            val savedPosition = scrollHelper.d as ScrollPosition?
            if (savedPosition != null) {
                // The saved position becomes the number of newly emitted messages: if 20 arrive,
                // the list is scrolled so that row 20 sits at the saved offset.
                savedPosition.position = size
            }
            // Any exception here, such as scrollHelper.c not being a RecyclerView, is logged and
            // swallowed, which leaves the list where it was; a missing ScrollPosition or layout
            // manager skips the scroll.
            try {
                val layoutManager = (scrollHelper.c as RecyclerView).layoutManager as LinearLayoutManager?
                val current = scrollHelper.d as ScrollPosition?
                if (current != null && layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(current.position, current.offset)
                }
            } catch (e: Exception) {
                AppLog.error("ScrollPositionHelper", e)
            }
        }
    }
}
