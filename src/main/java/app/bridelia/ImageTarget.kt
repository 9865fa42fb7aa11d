/*
 * Receives Glide load results and puts them into a view chosen by id, with `any` cast to the
 * holder type that id implies. Ids 0, 1 and 2 take a Bitmap and fill the ivBackground of one of
 * three chat screens. Every other id takes a Drawable and sets it as a view's background only
 * while that view's tag still matches. Failures reach only ids 0 to 2, and clearing does nothing,
 * so the last image stays on the view.
 */
package app.bridelia

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import image.RoundedCornerLoadListener
import image.TransformedLoadListener
import image.ViewLayoutListener
import app.challenge.chat.ChallengeObserver
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.talralor.haiv2.R
import com.talralor.haiv2.databinding.ActivityChatBinding
import com.talralor.haiv2.bridelia.BrideLiaActivity
import com.talralor.haiv2.roleplay.v2.NewRolePlayChatActivity

class ImageTarget(@JvmField val any: Any, @JvmField val id: Int) : CustomTarget<Any>() {

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        when (id) {
            // The resource is cast without a check, so ids 0 to 2 must be loaded as Bitmap and all
            // other ids as Drawable, or the cast throws.
            0, 1, 2 -> {
                setBitmap(resource as Bitmap)
            }
            else -> {
                setDrawable(resource as Drawable)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Ids 3 and up have no branch here, so a failed load leaves their view's background
        // unchanged.
        when (id) {
            0 -> {
                (any as BrideLiaActivity).binding.ivBackground.setImageDrawable(
                    errorDrawable
                )
            }
            1 -> {
                (any as ChallengeObserver).activity.binding.ivBackground.setImageDrawable(errorDrawable)
            }
            2 -> {
                ((any as NewRolePlayChatActivity).mBinding as ActivityChatBinding).ivBackground.setImageDrawable(errorDrawable)
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    private fun setBitmap(resource: Bitmap) {
        // Only ids 0, 1 and 2 reach this method, so the else branch handles id 2.
        when (id) {
            0 -> {
                (any as BrideLiaActivity).binding.ivBackground.setImageBitmap(resource)
            }
            1 -> {
                (any as ChallengeObserver).activity.binding.ivBackground.setImageBitmap(resource)
            }
            else -> {
                ((any as NewRolePlayChatActivity).mBinding as ActivityChatBinding).ivBackground.setImageBitmap(resource)
            }
        }
    }

    // Only sets the background if the view is still tagged for this image.
    private fun setDrawable(resource: Drawable) {
        when (id) {
            3, 5 -> {
                val targetObject = (any as ViewLayoutListener)
                // The view must carry a String tag under R.id.action_container or the cast throws;
                // a view whose tag has since changed to another payload keeps its current
                // background.
                if ((targetObject.view.getTag(R.id.action_container) as String) == (targetObject.payload as String)) {
                    targetObject.view.background = resource
                }
            }
            4 -> {
                val targetObject = (any as RoundedCornerLoadListener)
                if ((targetObject.view.getTag(R.id.action_container) as String) == targetObject.key) {
                    targetObject.view.background = resource
                }
            }
            else -> {
                // Every id other than 3, 4 and 5 lands here, including negative ids.
                val targetObject = (any as TransformedLoadListener)
                if ((targetObject.view.getTag(R.id.action_container) as String) == targetObject.key) {
                    targetObject.view.background = resource
                }
            }
        }
    }
}
