/*
 * Handles clicks on the character match screen by branching on an integer action code fixed at
 * construction: open chat, bookmark the character, play its story, or, for any other code, the
 * story bookmark path. Each branch logs an analytics event keyed on the agent's base id. Each
 * branch that goes on to act then finishes the hosting CharacterMatchActivity. Every branch except
 * chat first calls HaiBaseActivity.startLoginIfNeeded. The two bookmark paths hand the activity's
 * view model and an AgentLikeLambda to m1_2.h0.
 */
package character

import android.content.Intent
import android.view.View
import androidx.fragment.app.u0_2
import com.bumptech.glide.Glide
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.bridelia.BrideLiaActivity
import com.talralor.haiv2.home.character.CharacterData
import com.talralor.haiv2.home.character.CharacterMatchActivity
import analytics.Analytics

class CharacterClickListener(private val characterInfo: CharacterData, private val activity: CharacterMatchActivity, private val action: Int) : View.OnClickListener {

    /**
     * Takes the same arguments in swapped order and forwards them to the primary constructor
     * unchanged.
     */
    constructor(activity: CharacterMatchActivity, characterInfo: CharacterData, action: Int) : this(characterInfo, activity, action)

    override fun onClick(v: View?) {
        // Actions 0, 1 and 2 pick the named branches; any other value, such as 3, falls to the
        // else branch.
        when (action) {
            VIEW_CHAT -> {
                // Chat opens with no login check, unlike the other three branches.
                u0_2.o(activity, characterInfo.agentData?.agentId, characterInfo.agentData?.agentBaseId)
                activity.finish()
                Analytics.buildUserEventBean("Character_Scroll_Chat_Click").run {
                    // A whitespace-only base id is sent as an empty string, while a missing agent
                    // or id gives null.
                    val trackKey = characterInfo.agentData?.agentBaseId?.let { if (it.isBlank()) "" else it }
                    this.addParam(trackKey, "char")
                    Analytics.trackEvent(this)
                }
            }

            LIKE_CHARACTER -> {
                // This event is tracked before the login check, so the click is recorded even when
                // login starts instead.
                Analytics.buildUserEventBean("Character_Scroll_Bookmark_Click").run {
                    val agentBaseId = characterInfo.agentData?.agentBaseId?.let { if (it.isBlank()) "" else it }
                    this.addParam(agentBaseId, "agentBaseId")
                    Analytics.trackEvent(this)
                }
                if (HaiBaseActivity.startLoginIfNeeded(activity).not()) {
                    val viewModel = activity.viewModel
                    // A missing base id becomes an empty string before it reaches AgentLikeLambda.
                    val id = characterInfo.agentData?.agentBaseId ?: ""
                    m1_2.h0(viewModel, AgentLikeLambda(viewModel, id), {})
                    activity.finish()
                }
            }
            VIEW_STORY ->{
                // Here login is checked first; if it starts, the method returns and no event is
                // tracked.
                if (HaiBaseActivity.startLoginIfNeeded(activity)) return
                Analytics.buildUserEventBean("Character_Story_Play_Click").run {
                    this.addParam(characterInfo.agentData?.agentBaseId?.let { if (it.isBlank()) "" else it }, "char")
                    Analytics.trackEvent(this)
                }
                // Both values stay null when agent data or images are absent, and the extras then
                // carry null.
                val storyId = characterInfo.agentData?.storyId?.toLong()
                val coverImage = characterInfo.agentData?.charImages?.firstOrNull()

                activity.startActivity(Intent(activity, BrideLiaActivity::class.java).also { intent ->
                    intent.putExtra("storyId", storyId)
                    intent.putExtra("backgroundImage", coverImage)
                    // The bitmap fetch starts while the intent is built, before the launch, and
                    // only when a cover image exists.
                    coverImage?.let {
                        // preload the background image at its original size
                        Glide.with(activity).asBitmap().load(coverImage).preload()
                    }
                })
                // Called right after startActivity so the story screen slides in from the bottom,
                // with no exit animation for this one.
                activity.overridePendingTransition(R.anim.anim_bottom_in, 0)
                activity.finish()
            }
            // like story
            else -> {
                Analytics.buildUserEventBean("Character_Story_Bookmark_Click").run {
                    val agentBaseId = characterInfo.agentData?.agentBaseId?.let { if (it.isBlank()) "" else it }
                    this.addParam(agentBaseId, "agentBaseId")
                    Analytics.trackEvent(this)
                }
                if (HaiBaseActivity.startLoginIfNeeded(activity).not()) {
                    val viewModel = activity.viewModel
                    val id = characterInfo.agentData?.agentBaseId ?: ""
                    m1_2.h0(viewModel, AgentLikeLambda(viewModel, id), {})
                    activity.finish()
                }
            }
        }
    }

    /**
     * The constants are private, so callers pass raw ints, and anything outside these three
     * reaches the else branch.
     */
    private companion object {
        const val VIEW_CHAT = 0
        const val LIKE_CHARACTER = 1
        const val VIEW_STORY = 2
    }
}
