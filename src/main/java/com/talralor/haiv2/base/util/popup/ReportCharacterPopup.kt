/*
 * A bottom report sheet for a character. The inflated content is kept in binding. The sheet is
 * then filled with a title that carries a Discord link, one tappable row for each reason in list,
 * a text listener on the extra-details field, and a confirm button listener. The rows, the text
 * field and the confirm button all receive this popup. selectIndex and additionText are the
 * popup's state that those listeners can reach.
 */
package com.talralor.haiv2.base.util.popup

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.s2_2
import app.character.ClickListener
import app.report.DiscordLinkListener
import app.spans.RichTextBuilder
import app.tablayout.ConfirmClickListener
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.databinding.ReportCharacterReportBinding
import com.talralor.haiv2.databinding.ReportItemLayoutBinding

class ReportCharacterPopup(
    val ctx: Context,
    val reportEvent: ((String, String) -> Unit)?,
) : CommonBottomPopup(ctx) {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    var binding: ReportCharacterReportBinding?=null
    /**
     * Starts at -1, which matches no index in list.
     */
    var selectIndex=-1

    override fun getInnerContentView(): View {
        // Stored here because CommonBottomPopup calls this before afterContentAdded, so the
        // binding!! calls there do not fail.
        val binding=ReportCharacterReportBinding.inflate(LayoutInflater.from(context))
        this.binding=binding
        return binding.root

    }

    override fun getMaxHeight(): Int {
        return m3_2.v(context)
    }

    var additionText=""
    val list= listOf("Character Under 18","Sexually Explicit","Excessive Violence","Terrorism & Extremism",
        "Self Harm","Hate Speech ","Drug Transactions","Illegal Activities","Copyright Infringement","Invading Privacy",
        "False Statements","Impersonation","Commerical Spam")
    override fun afterContentAdded() {
        RichTextBuilder().apply {
            append("What is your reason for reporting?Contact us via ", null)
            append("Discord", DiscordLinkListener(this@ReportCharacterPopup, 1))
        }.spannable.also {
            binding?.title?.text=it
            // Without LinkMovementMethod, clickable spans in a TextView do not react to taps.
            binding?.title?.movementMethod= LinkMovementMethod.getInstance()
        }
        // The index follows the order of list. For example, tapping "Terrorism & Extremism" passes
        // index 3.
        list.forEachIndexed { index, s ->
            val itemBinding = ReportItemLayoutBinding.inflate(
                LayoutInflater.from(context),
                binding!!.reportItems,
                false
            )
            itemBinding.text.text = s
            itemBinding.root.setOnClickListener(ClickListener(this, index, 2))
            // The row is inflated against reportItems without being attached, so it is added here
            // by hand, once for each reason.
            binding!!.reportItems.addView(itemBinding.root)
        }
        binding?.additionLy?.additionalEt?.addTextChangedListener(s2_2(this, 5))
        binding?.btnConfirm?.setOnClickListener(ConfirmClickListener(this, 13))
    }


}
