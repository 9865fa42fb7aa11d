/*
 * Shows a match screen for the CharacterData passed in the "data" extra. Story characters get play
 * texts and a hidden later button; all others get chat texts with the later button shown. Both
 * branches load the first image and differ only in texts, listener codes and the later button's
 * visibility.
 */
package com.talralor.haiv2.home.character

import android.view.View
import character.CharacterClickListener
import character.CharacterFragment
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.databinding.CharacterMatchViewLayoutBinding
import app.imageutil.loadImage
import app.tablayout.ConfirmClickListener

class CharacterMatchActivity : HaiKtBaseActivity<CharacterMatchViewLayoutBinding, CharacterFragment>() {

    override fun initData2() {
        intent.getSerializableExtra("data")?.let {
            val characterData = it as CharacterData
            // A null agent or any typeTag other than story takes the match branch.
            if (characterData.agentData?.typeTag == "story") {
                binding.image.loadImage(characterData.agentData?.charImages?.getOrNull(0))
                binding.desc.text = "Let's play a story"
                binding.tvChatNow.text = "Play Now"
                // The story branch uses listener codes 2 and 3, and the match branch uses 0 and 1.
                binding.tvChatNow.setOnClickListener(CharacterClickListener(this, characterData, 2))
                binding.tvLater.setOnClickListener(CharacterClickListener(characterData, this, 3))
                binding.tvLater.visibility = View.GONE
            } else {
                binding.image.loadImage(characterData.agentData?.charImages?.getOrNull(0))
                binding.desc.text = "It's a match!"
                binding.tvChatNow.text = "Chat Now"
                binding.tvChatNow.setOnClickListener(CharacterClickListener(this, characterData, 0))
                binding.tvLater.setOnClickListener(CharacterClickListener(characterData, this, 1))
                binding.tvLater.visibility = View.VISIBLE
            }
        }

        // The close icon is wired even when the extra is missing.
        binding.ivClose.setOnClickListener(ConfirmClickListener(this, 26))
    }

}
