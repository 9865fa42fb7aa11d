/*
 * Binds one character reply row: the markdown text, long-press actions, and a voice button whose
 * icon and animation follow the message's audio state. The bottom bar with regenerate and picture
 * actions shows only when the row is the latest text reply and the user is not at the chat limit.
 * The holder keeps the loading rotation it started, so a rebind while loading does not start a
 * second one, and any other audio state clears it. Click listeners carry an action code: 0 for
 * voice, 1 for regenerate and 2 for picture.
 */
package app.chat.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.bridelia.MarkdownRenderer
import app.imageutil.setSafeClickListener
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.databinding.ChatItemReceiverTextBinding

/**
 * chat列表-角色的文字消息: the reply text (markdown), its voice button, and on the latest reply the
 * regenerate and picture buttons.
 */
class ReceiverTextHolder(
    listener: MessageActionListener?,
    binding: ChatItemReceiverTextBinding,
    private val chatType: String?
) : BaseMessageHolder(listener, binding) {

    /** The rotation of the voice button while the voice loads (null when none runs). */
    private var loadingAnimation: RotateAnimation? = null

    override fun onBindData(data: Any?) {
        bindContent(data as ChatItemBean)
    }

    fun bindContent(bean: ChatItemBean) {
        val binding = binding as ChatItemReceiverTextBinding
        bindShareCheck(binding.ivShareCheck, bean)
        bindAvatar(bean)
        MarkdownRenderer.setMarkdownText(binding.tvContent, bean.content ?: "")
        binding.tvContent.setOnLongClickListener(MessageLongClickListener(this, bean, 0))
        bindAudio(binding, bean)
        binding.llAudio.setSafeClickListener(ChatActionClickListener(this, bean, 0))

        // Regenerate and picture actions are offered on the latest reply only.
        val activity = listener as? ChatDetailActivity
        val viewModel: AgentChatViewModel? = activity?.getViewModel()
        // The bar is hidden if any condition fails: the listener is not a ChatDetailActivity, it
        // has no view model, the row is an older reply, or the user is limited.
        if (activity != null && viewModel != null && viewModel.lastTextMsgId == bean.msgId && activity.isFlagEnabled()) {
            binding.llBottom.visibility = View.VISIBLE
        } else {
            binding.llBottom.visibility = View.GONE
        }
        // Pictures are made from replies of plain chats only.
        binding.ivPhotoGen.visibility = if ("chat" == chatType) View.VISIBLE else View.GONE
        binding.ivRegenerate.setSafeClickListener(ChatActionClickListener(this, bean, 1))
        binding.ivPhotoGen.setSafeClickListener(ChatActionClickListener(this, bean, 2))
    }

    /** 2: 加载中, 3: 播放中, 4: 暂停; any other state shows the play button. */
    private fun bindAudio(binding: ChatItemReceiverTextBinding, bean: ChatItemBean) {
        when (bean.audioState) {
            2 -> {
                binding.ivAudioPlay.setImageResource(R.drawable.ic_audio_loading)
                binding.lottieNsfwVoice.cancelAnimation()
                // Skipped while a rotation is already held, so repeated binds in the loading state
                // don't restart the spin.
                if (loadingAnimation == null) {
                    // One full turn about the icon's centre, which is half of its own width and
                    // height.
                    val rotateAnimation = RotateAnimation(
                        0.0f, 359.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    )
                    // Endless, linear and one turn per second, so the spin looks steady until
                    // stopLoading clears it.
                    rotateAnimation.repeatCount = Animation.INFINITE
                    rotateAnimation.interpolator = LinearInterpolator()
                    rotateAnimation.duration = 1000
                    binding.ivAudioPlay.startAnimation(rotateAnimation)
                    loadingAnimation = rotateAnimation
                }
            }

            3 -> {
                // The icon is cleared only if this holder started a rotation; otherwise
                // stopLoading does nothing.
                stopLoading(binding)
                binding.ivAudioPlay.setImageResource(R.drawable.ic_audio_pause)
                binding.lottieNsfwVoice.playAnimation()
            }

            else -> {
                stopLoading(binding)
                binding.ivAudioPlay.setImageResource(R.drawable.ic_audio_play)
                binding.lottieNsfwVoice.cancelAnimation()
            }
        }
        val duration = bean.ttsDuration
        // A duration of "5" shows as 5" (with a seconds mark), while a null or empty duration
        // leaves the label blank.
        binding.tvPlayAudio.text = if (duration.isNullOrEmpty()) "" else "$duration\""
    }

    private fun stopLoading(binding: ChatItemReceiverTextBinding) {
        // Clearing the view's animation and nulling the field together let the next loading state
        // start a fresh rotation.
        if (loadingAnimation != null) {
            binding.ivAudioPlay.clearAnimation()
            loadingAnimation = null
        }
    }
}
