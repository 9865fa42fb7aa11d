/*
 * Header block for the "me" screen that inflates its layout binding into this LinearLayout, wires
 * three click targets and renders the wallet description from the user's subscription state.
 * binding is assigned in init, so setPlusDescText can be called right after construction.
 */
package com.talralor.haiv2.home.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import app.agent.MeHeaderClickListener
import app.spans.RichTextBuilder
import app.follow.TextStyleLambda
import app.ui.actions.ActionLambda
import character.ui.ActionClickListener

import com.talralor.haiv2.base.HaiBaseActivity
import com.talralor.haiv2.databinding.FragmentMeHeaderBinding
import com.talralor.haiv2.login.data.model.UserInfoBean

class MeHeaderContentView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var binding: FragmentMeHeaderBinding
    init {
        // The context must be a HaiBaseActivity, otherwise this cast throws ClassCastException
        // during construction.
        val activity = context as HaiBaseActivity
        binding = FragmentMeHeaderBinding.inflate(LayoutInflater.from(context))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        binding.root.layoutParams = LayoutParams(-1, -2)
        addView(binding.root)
        binding.llPay.setOnClickListener(ActionClickListener(4))
        // Wallet and photo share one listener class and are told apart by tags 0 and 1.
        binding.llWallet.setOnClickListener(MeHeaderClickListener(this, 0))
        binding.ivPhoto.setOnClickListener(MeHeaderClickListener(this, 1))
    }

    fun setPlusDescText(userInfoBean: UserInfoBean) {
        val walletDesc = binding.walletDesc
        // Both branches use 12sp; without a valid subscription the text is plain, otherwise it is
        // built from three styled spans.
        if (!userInfoBean.hasValidSubscribe()) {
            walletDesc.setTextSize(12f)
            walletDesc.setText("Unlock all features")
        } else {
            walletDesc.setTextSize(12f)
            val richTextBuilder = RichTextBuilder()
            richTextBuilder.append("Everyday+", ActionLambda.applySmallNoBold)
            richTextBuilder.append("15", ActionLambda.applyBoldStyle)
            richTextBuilder.append(" ", TextStyleLambda(walletDesc, 1))
            walletDesc.setText(richTextBuilder.builder)
        }
    }
}
