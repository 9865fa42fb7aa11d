package com.talralor.haiv2.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.common.collect.m1_2
import com.talralor.haiv2.R

/**
 * An image slot with a delete button in its top-right corner. The button shows once an image is
 * set.
 */
class ImageWithDel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    val delButton = ImageView(context).apply {
        setImageResource(R.drawable.layout_icon)
        contentDescription = "Delete"
        visibility = View.GONE
    }

    init {
        val slot = m1_2.D(context, 72f)
        minimumWidth = slot
        minimumHeight = slot
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = m1_2.D(context, 24f)
        addView(delButton, LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    fun setDelClickListener(listener: OnClickListener) {
        delButton.setOnClickListener(listener)
    }

    /** The delete button runs action on each click. */
    fun setDelClickListener(action: () -> Unit) {
        delButton.setOnClickListener { action() }
    }

    /** Shows the image file at path with rounded corners and the delete button. */
    fun setImageResource(path: String?) {
        Glide.with(image).load(path).transform(CenterCrop(), RoundedCorners(m1_2.D(context, 8f))).into(image)
        delButton.visibility = View.VISIBLE
    }
}
