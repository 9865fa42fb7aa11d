package roleplay.create

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.create.roleplay.CreateRolePlayActivity
import com.talralor.haiv2.create.roleplay.RoleplayCreateResponse
import app.launcher.RolePlayChatLauncher
import org.greenrobot.eventbus.EventBus
import event.RolePlayPublishEvent
import radio.RadioItemClickListener

/**
 * Observers of [CreateRolePlayActivity]:
 * type 0 stores the public switch, type 1 follows the loading state,
 * type 2 shows a generated role play, any other type opens the published role play.
 */
class CreateRolePlayCallback(
    private val activity: CreateRolePlayActivity,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if the value is not a Boolean.
                activity.mViewModel.isPublic = it as Boolean
            }

            // Type 1 and any other type both go through handleResult, which switches on type
            // again.
            1 -> handleResult(it as Boolean)

            2 -> {
                val response = it as RoleplayCreateResponse
                // The text is read from roleplayResult, while the id comes from the passed response.
                activity.mBinding.tvDesc.text = activity.mViewModel.roleplayResult.value?.briefBackground
                activity.mViewModel.roleplayId = response.roleplayId
                // Cleared first so that a regenerated role play replaces the earlier characters
                // instead of appending to them.
                activity.mViewModel.characters.clear()
                activity.mViewModel.roleplayResult.value?.characters?.let {
                    activity.mViewModel.characters.addAll(it)
                }

                // Old radio items are removed, so the group shows only the characters of the
                // latest result.
                activity.mBinding.radioGroup.removeAllViews()
                activity.mViewModel.characters.forEachIndexed { index, character ->
                    val layout = activity.mBinding.radioGroup
                    val title = character.name
                    val view = LayoutInflater.from(layout.context)
                        .inflate(R.layout.hai_radio_item, layout, false)
                    // Every item but the first gets a top margin, spacing the items apart without
                    // a gap above the list.
                    if (index > 0) {
                        (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin = m3_2.t(8)
                    }
                    view.findViewById<TextView>(R.id.title).text = title
                    // The index ties each item to its position in characters.
                    view.setOnClickListener(RadioItemClickListener(layout, index, 1))
                    layout.addView(view)
                }
                val layout = activity.mBinding.radioGroup
                // select the first character
                if (layout.childCount > 0) layout.clickHandler.invoke(0, 0)
                // Takes the first character's name, or an empty title when there is none.
                activity.mViewModel.title = activity.mViewModel.characters.firstOrNull()?.name ?: ""
                // Later selections overwrite title with the value the radio group passes back.
                activity.mBinding.radioGroup.setCustomClickEvent {
                    activity.mViewModel.title = it
                }
            }

            else -> handleResult(it as Boolean)
        }
    }

    private fun handleResult(success: Boolean) {
        when (type) {
            1 -> {
                // Only a failure hides the loading view; on success it stays shown.
                if (!success) activity.showLoading(false)
            }

            else -> {
                // The !! throws if roleplayResult holds no value. The chat starts and the event is
                // posted before this screen finishes.
                startRolePlay(activity.mViewModel.roleplayResult.value!!.roleplayId.toLong())
                EventBus.getDefault().post(RolePlayPublishEvent())
                activity.finish()
            }
        }
    }

    private fun startRolePlay(roleplayId: Long) {
        RolePlayChatLauncher.start(
            activity, activity.mViewModel.imageUrl, roleplayId)
    }
}
