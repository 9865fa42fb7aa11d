/*
 * Handles a loaded character or roleplay item by clearing the view model's loading flag and
 * opening a screen for it. The two character kinds store the bean with
 * CharacterViewModel.setEditingBean and set AgentCreateManager's pendingId before launching. The
 * roleplay branch hands the item over through intent extras instead.
 */
package app.notification

import android.content.Context
import android.content.Intent

import app.agentcreate.AgentCreateManager
import app.character.CharacterViewModel
import app.rx.RxCompletable as ActivityNavigator

import com.talralor.haiv2.agent.create.CreateCharacterImageActivity
import com.talralor.haiv2.agent.create.UgcCreateCharacterActivity
import com.talralor.haiv2.agent.create.data.AgentCreateBean
import com.talralor.haiv2.base.net.ApiResponse
import com.talralor.haiv2.create.feed.PersonMomentListActivity
import com.talralor.haiv2.home.story.StoryItemBean

/**
 * Opens the screen for a loaded item: kind 0 the character image editor,
 * kind 1 the character editor, any other kind the roleplay moment list.
 */
class ResponseNavigator(
    private val kind: Int,
    private val viewModel: NotificationViewModel,
    private val context: Context
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        // The cast throws if anything other than an ApiResponse arrives.
        onResponse(response as ApiResponse<*>)
    }

    private fun onResponse(response: ApiResponse<*>) {
        when (kind) {
            0 -> {
                // The flag is cleared before the null check, so a response without data still ends
                // loading, but no screen opens.
                viewModel.characterLoading = false
                val bean = response.responseData as AgentCreateBean?
                if (bean != null) {
                    CharacterViewModel.setEditingBean(bean)
                    // Set only after a non-null bean is stored, so pendingId never changes when
                    // data is missing.
                    AgentCreateManager.getInstance().pendingId = "NotificationUpdateMode"
                    // Kind 0 launches through ActivityNavigator with an empty array, while kind 1
                    // builds a plain Intent.
                    ActivityNavigator.startActivity(
                        context,
                        CreateCharacterImageActivity::class, emptyArray(), -1
                    )
                }
            }
            1 -> {
                viewModel.characterLoading = false
                val bean = response.responseData as AgentCreateBean?
                if (bean != null) {
                    CharacterViewModel.setEditingBean(bean)
                    AgentCreateManager.getInstance().pendingId = "NotificationUpdateMode"
                    context.startActivity(Intent(context, UgcCreateCharacterActivity::class.java))
                }
            }
            else -> {
                // Unlike the character branches, this one launches the activity even when the data
                // is null.
                viewModel.roleplayLoading = false
                // The list always exists: it holds the one item when data is present and is empty
                // otherwise, so agentList is never null.
                val list = ArrayList<StoryItemBean?>()
                val bean = response.responseData as StoryItemBean?
                if (bean != null) {
                    list.add(bean)
                }
                // Reads the same data again; when it is null, selectedItem is put as null next to
                // an empty agentList.
                val bean2 = response.responseData as StoryItemBean?
                val intent = Intent(context, PersonMomentListActivity::class.java)
                intent.putExtra("selectedItem", bean2)
                intent.putExtra("agentList", list)
                intent.putExtra("loadMore", false)
                context.startActivity(intent)
            }
        }
    }
}
