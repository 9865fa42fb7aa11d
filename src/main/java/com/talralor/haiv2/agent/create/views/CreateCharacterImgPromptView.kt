/*
 * A container view that inflates a layout holding editText and adds it as a child; setText
 * replaces the field's whole content with the given string.
 */
package com.talralor.haiv2.agent.create.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talralor.haiv2.databinding.CreateCharacterImgpromptContainerBinding

class CreateCharacterImgPromptView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    var binding: CreateCharacterImgpromptContainerBinding

    init {
        binding = CreateCharacterImgpromptContainerBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun setText(text: String) {
        binding.editText.setText(SpannableStringBuilder(text))
    }

}
