/*
 * An image picker box with two looks. When empty it shows ivAdd and tvDesc, and a tap on the
 * container calls selectPicEvent. When filled it shows ivImg and tvClearImg, the container tap is
 * swallowed and tvClearImg calls clearPicEvent. showMedia and showUrl switch between the two
 * looks, with setImageVisible setting the views and setClickEvent the listeners, so each switch
 * must call both.
 */
package com.talralor.haiv2.agent.create.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.imageutil.loadUrlRounded
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.databinding.CreateCharacterImageContainerBinding
import com.luck.picture.lib.entity.LocalMedia

class CreateCharacterImageView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    lateinit var binding: CreateCharacterImageContainerBinding

    var selectPicEvent: (() -> Unit)? = null

    var cropImageEvent: ((LocalMedia) -> Unit)? = null

    var clearPicEvent: (() -> Unit)? = null

    init {
        binding = CreateCharacterImageContainerBinding.inflate(LayoutInflater.from(context))
        setClickEvent(false)
        setImageVisible(false)
        addView(binding.root)
    }

    /**
     * Replaces the container listener on each call. tvClearImg keeps its listener after the box
     * goes back to empty, but it is hidden then.
     */
    private fun setClickEvent(edit: Boolean) {
        if (!edit) {
            binding.root.setOnClickListener {
                selectPicEvent?.invoke()
            }
        } else {
            // clicks on the container are swallowed while an image is shown
            binding.root.setOnClickListener {

            }
            binding.tvClearImg.setOnClickListener {
                clearPicEvent?.invoke()
            }
        }
    }

    fun showMedia(media: LocalMedia?) {
        // A null media, a null path and a blank path all count as empty.
        if (media?.path.isNullOrBlank()) {
            setImageVisible(false)
            setClickEvent(false)
            binding.llFocusContainer.visibility = View.GONE
        } else {
            setImageVisible(true)
            binding.ivImg.loadUrlRounded(m3_2.t(8), media?.path, null)
            binding.llFocusContainer.visibility = View.VISIBLE
            binding.focusImg.loadUrlRounded(m3_2.t(8), media?.path, null)
            // Tapping the focus container passes this media to cropImageEvent. The listener is
            // replaced on the next non-blank media.
            binding.llFocusContainer.setOnClickListener {
                media?.let { cropImageEvent?.invoke(it) }
            }

            setClickEvent(true)
        }
    }

    /**
     * Unlike showMedia, this neither shows nor hides llFocusContainer, so one left visible by an
     * earlier showMedia stays up with its old media.
     */
    fun showUrl(url: String) {
        setImageVisible(true)
        binding.ivImg.loadUrlRounded(m3_2.t(8), url, null)
        setClickEvent(true)
    }

    fun setImageVisible(visible: Boolean) {
        binding.ivImg.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvClearImg.visibility = if (visible) View.VISIBLE else View.GONE
        binding.ivAdd.visibility = if (visible) View.GONE else View.VISIBLE
        binding.tvDesc.visibility = if (visible) View.GONE else View.VISIBLE
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The click on the container while an image is shown, which is swallowed. */
        @JvmStatic
        fun noOpClick(view: View) {
        }
    }

}
