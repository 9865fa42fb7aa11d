/*
 * A container view that inflates its layout and holds the chosen image style, reporting each
 * change through onSelectedEvent.
 */
package com.talralor.haiv2.agent.create.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import com.talralor.haiv2.databinding.CreateCharacterAddstyleContainerBinding

class CreateCharacterAddStyleView constructor(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    var binding: CreateCharacterAddstyleContainerBinding

    var selectedItem: AgentQueryConfigBean.ImageStyleConfig? = null
        set(value) {
            field = value
            onSelectedEvent?.invoke(field)
        }

    var onSelectedEvent: ((AgentQueryConfigBean.ImageStyleConfig?) -> Unit)? = null

    init {
        binding = CreateCharacterAddstyleContainerBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
