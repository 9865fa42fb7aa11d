/*
 * Rebuilds the style row from a config bean. It clears the row, then adds one clickable item per
 * style in the list for the saved gender. It then walks the row to mark the item whose name equals
 * the saved style, and finally sets the prompt hint by gender. Gender for the list comes from
 * AgentCreateManager's bean, while the hint reads the view model's bean.
 */
package com.talralor.haiv2.agent.create

import app.agentcreate.AgentCreateManager
import android.view.ViewGroup
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean
import character.ui.CharacterStyleItemView
import character.ui.StyleItemClickListener
import com.talralor.haiv2.databinding.CreateCharacterImageLayoutBinding
import app.imageutil.loadUrlRounded

/**
 * Fills the style picker for the current gender, marks the saved style and sets the prompt hint.
 */
class CharacterStyleBinder(activity: CreateCharacterImageActivity) : (AgentQueryConfigBean) -> Unit {
    private val activity = activity

    override fun invoke(agentQueryConfigBean: AgentQueryConfigBean) {
        val lyAddStyleContainer = (activity.getBinding() as CreateCharacterImageLayoutBinding).lyAddStyleContainer
        val characterImageStyles = agentQueryConfigBean.characterImageStyles
        val agentCreateBean = AgentCreateManager.getInstance().agentCreateBean
        val style = agentCreateBean.style
        val lyStyle = lyAddStyleContainer.binding.llStyle
        // Clearing first keeps repeated invocations from stacking duplicate items.
        lyStyle.removeAllViews()
        // Any gender value other than the three known strings falls back to the male list.
        val styleList = when (AgentCreateManager.getInstance().agentCreateBean.gender) {
            "male" -> characterImageStyles.male
            "female" -> characterImageStyles.female
            "non-binary" -> characterImageStyles.nonBinary
            else -> characterImageStyles.male
        }
        styleList.forEachIndexed { index, styleBean ->
            val context = lyAddStyleContainer.context
            val styleItemView = CharacterStyleItemView(context)
            val layoutParams = ViewGroup.MarginLayoutParams(
                m3_2.t(80), m3_2.t(102)
            )
            // Only items after the first get a start margin, so the row starts flush: index 0 gets
            // 0, and index 1 and later get m3_2.t(12).
            layoutParams.setMarginStart(if (index > 0) m3_2.t(12) else 0)
            styleItemView.setLayoutParams(layoutParams)
            styleItemView.imageView.loadUrlRounded(m3_2.t(8), styleBean.path, null)
            styleItemView.nameText.setText(styleBean.name)
            styleItemView.setOnClickListener(
                StyleItemClickListener(lyAddStyleContainer, styleBean, index)
            )
            lyAddStyleContainer.binding.llStyle.addView(styleItemView)
        }
        // The selection is found by comparing each item's name with the saved style; only the
        // first match is marked before the loop stops, and nothing is marked when no name matches.
        val childCount = lyStyle.childCount
        for (i in 0..<childCount) {
            val child = lyStyle.getChildAt(i)
            // The cast holds because llStyle was just refilled with CharacterStyleItemView
            // children only.
            val styleView = child as CharacterStyleItemView
            if (styleView.getName() == style) {
                styleView.setStyleSelected(true)
                break
            }
        }
        // Any gender other than male or female gets the non-binary hint, while an unknown gender
        // gets the male style list above.
        if ((activity.getViewModel() as AgentCreateViewModel2).agentCreateBean.gender != "male" && (activity.getViewModel() as AgentCreateViewModel2).agentCreateBean.gender != "female") {
            (activity.getBinding() as CreateCharacterImageLayoutBinding).lyImgPromptContainer.binding.editText.hint = agentQueryConfigBean.nonNinaryImagePrompt
        } else {
            (activity.getBinding() as CreateCharacterImageLayoutBinding).lyImgPromptContainer.binding.editText.hint = agentQueryConfigBean.commonImagePrompt
        }
    }
}
