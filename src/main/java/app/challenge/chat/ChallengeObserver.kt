/*
 * Handles LiveData updates from ChallengeChatActivity, picking the handling for each one by the
 * kind fixed at construction: a message list for the adapter, round numbers, a success or failure
 * result, the challenge bean for the header, or an image URL. Each branch casts the untyped value
 * to the type that branch expects, so a mismatched kind and source throws at the cast. The result
 * branch builds and shows a dialog, then hides the input background. Round values are drawn as a
 * progress bar for kind 1 and as text for kind 4.
 */
package app.challenge.chat

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.Observer

import app.bridelia.ImageTarget

import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.wq0
import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.DialogDismissListener
import com.talralor.haiv2.databinding.ChallengeResultDialogBinding
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity
import com.talralor.haiv2.roleplay.challenge.ChallengeRolePlayBean

import app.diamond.DialogClickListener

import com.bumptech.glide.request.RequestOptions as ImageRequestOptions
import com.bumptech.glide.request.target.Target
import android.graphics.Bitmap

// One observer class for several LiveData sources of the activity; kind selects which one it handles.
class ChallengeObserver(@JvmField val activity: ChallengeChatActivity, val kind: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when(kind){
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = o as List<Nothing>
                // The whole list is replaced and the adapter is fully refreshed before the saved
                // scroll position is applied, so the scroll acts on the new items.
                activity.adapter.items = list
                activity.adapter.notifyDataSetChanged()
                ChallengeChatActivity.scrollToSavedPosition(activity)
            }
            // Kinds 1 and 4 share updateRound, which checks kind again to choose where the number
            // is drawn.
            1 -> updateRound(o as Int)
            2 -> {
                val success = o as Boolean
                if (success){
                    val challenge = activity.viewModel.challenge
                    // The success dialog passes 0 to ChallengeDialogClickListener and the failure
                    // dialog passes 1, so one listener class serves both confirm buttons.
                    val listener = ChallengeDialogClickListener(this, 0)
                    val builder = wq0(activity)
                    val dialogBinding = ChallengeResultDialogBinding.inflate(LayoutInflater.from(activity))
                    val dialog = builder.e()
                    // The dialog is shown before its window is styled and given content, and the
                    // width is adjusted last on the same window.
                    dialog.show()
                    // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                    // background is visible.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.window!!.setContentView(dialogBinding.root)
                    // Throws if the view model has no challenge, after the dialog is already on
                    // screen.
                    dialogBinding.tvTitle.text = challenge!!.successTitle
                    val options = ImageRequestOptions()
                    Glide.with(dialogBinding.ivTip).load(challenge.successImageUrl).apply(options)
                        .placeholder(R.drawable.ic_default_placeholder)
                        .error(R.drawable.ic_default_placeholder)
                        .into(dialogBinding.ivTip)
                    dialogBinding.tvContent.text = challenge.successDesc
                    // Only one button stays visible on success, so the divider between buttons is
                    // hidden too.
                    dialogBinding.dividerVertical.visibility = View.GONE
                    dialogBinding.tvCancel.visibility = View.GONE
                    dialogBinding.tvConfirm.setOnClickListener(DialogClickListener(listener, dialog, 3))
                    val window = dialog.window
                    if (window != null) {
                        // Dialog spans the screen width minus a 32dp margin on each side
                        val params = WindowManager.LayoutParams()
                        params.copyFrom(window.attributes)
                        params.width = m3_2.w(activity) - m1_2.D(activity, 32.0f) * 2
                        window.attributes = params
                    }
                }else{
                    // The reward is only looked up when canEarnDiamond is true, so a missing
                    // challenge throws only in that case.
                    val diamondCount = if (activity.viewModel.canEarnDiamond) activity.viewModel.challenge!!.diamondReward else null
                    val listener = ChallengeDialogClickListener(this, 1)
                    val builder = wq0(activity)
                    val dialogBinding = ChallengeResultDialogBinding.inflate(LayoutInflater.from(activity))
                    val dialog = builder.e()
                    dialog.show()
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    dialog.window!!.setContentView(dialogBinding.root)
                    dialogBinding.tvTitle.text = "Challenge failed"
                    dialogBinding.ivTip.setImageResource(R.drawable.ic_challenge_fail)
                    // With a reward of 5 the text reads "Challenge to earn 5 diamonds. Do you want
                    // to try again?". Without a reward only the question is shown.
                    dialogBinding.tvContent.text = if (diamondCount!=null) "Challenge to earn $diamondCount diamonds. Do you want to try again?" else "Do you want to try again?"
                    dialogBinding.tvConfirm.setOnClickListener(DialogClickListener(listener, dialog, 4))
                    dialogBinding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 9))
                    val window = dialog.window
                    if (window != null) {
                        // Dialog spans the screen width minus a 32dp margin on each side
                        val params = WindowManager.LayoutParams()
                        params.copyFrom(window.attributes)
                        params.width = m3_2.w(activity) - m1_2.D(activity, 32.0f) * 2
                        window.attributes = params
                    }
                }
                // Runs after either dialog, so input stays hidden once a result has arrived.
                activity.binding.inputBackground.visibility = View.GONE
            }
            3 -> {
                val challenge = o as ChallengeRolePlayBean
                // The integer difficulty is shown directly as the star rating, so 3 gives three
                // stars.
                activity.binding.star.rating = challenge.difficultyLevel.toFloat()
                activity.binding.tvTitle.text = challenge.name
                activity.binding.tvChallengeName.text = "Challenge: ${challenge.achievement}"
            }
            4 -> updateRound(o as Int)
            else -> {
                val url = o as String
                // Loads the URL as a bitmap. If the load fails, the error drawable is used in its
                // place.
                val request = Glide.with(activity).asBitmap().load(url)
                    .error(R.drawable.agent_big_image_default)
                request.into(ImageTarget(this, 1) as Target<Bitmap>)
            }
        }
    }

    fun updateRound(integer: Int){
            if (kind == 1){
                activity.binding.challengeProgress.progress = integer
            }else{
                // With no challenge loaded the maximum defaults to 10, so a value of 3 shows
                // "Rounds：3/10".
                val maxRound = activity.viewModel.challenge?.maxRound ?: 10
                activity.binding.tvRound.text = "Rounds：${integer}/${maxRound}"
            }
    }
}
