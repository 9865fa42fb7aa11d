/*
 * Binds one of three sent-message layouts, image, audio or text, chosen by the constructor that
 * built the holder, which fixes mViewType for the holder's life. The untyped extra field holds
 * something different per type: the text passed in for text rows, a running rotation animation for
 * audio rows while loading, and a NetImageLoadingHolder around the image frame for image rows.
 * onBindData and bindContent branch on mViewType and cast binding and extra to match, so each
 * branch only works with the binding its constructor received. Clicks go to separate listener
 * classes, each given this holder.
 */
package app.chat.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import app.diamond.DiamondManager
import app.bridelia.MarkdownRenderer
import app.image.transform.BlurTransformation
import app.imageutil.setSafeClickListener
import com.google.common.collect.m1_2
import com.talralor.haiv2.R
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.NetImageLoadingHolder
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.databinding.ChatItemReceiverImageBinding
import com.talralor.haiv2.databinding.ChatItemSenderAudioBinding
import com.talralor.haiv2.databinding.ChatItemSenderBinding
import com.talralor.haiv2.databinding.CommonLoadNetImageBinding
import imageload.CombinedTransformation
import imagerequest.ImageRequestOptions
import imagetransform.RoundedCornersTransform
import kotlin.math.ceil

/**
 * @description chat列表-发送者消息及图片消息
 */
class SenderMessageHolder : BaseMessageHolder {
    // 0: 图片消息, 1: 音频消息, 2: 文字消息
    private var mViewType = 0

    /**
     * For audio rows null means no rotation is running, which bindContent checks before starting
     * or clearing one.
     */
    var extra:Any?=null

    //文字消息
    constructor(
        listener: MessageActionListener?, binding: ChatItemSenderBinding,content: String
    ) : super(listener, binding) {
        mViewType = 2
        // Only the value "chat" makes the photo-generation button visible in bindContent.
        extra = content
    }

    //音频消息
    constructor(listener: MessageActionListener?, binding: ChatItemSenderAudioBinding) : super(
        listener, binding
    ) {
        mViewType = 1
    }

    //图片消息
    constructor(
        listener: MessageActionListener?, binding: ChatItemReceiverImageBinding
    ) : super(listener, binding) {
        mViewType = 0
        extra = NetImageLoadingHolder(binding.flImage, 0)
    }

    /**
     * Every branch binds a ChatItemBean, so data must be one; bindContent does the per-type work.
     */
    override fun onBindData(data: Any?) {
        when (mViewType) {
            0 -> bindContent(data as ChatItemBean)
            1 -> bindContent(data as ChatItemBean)
            else -> bindContent(data as ChatItemBean)
        }
    }

    fun bindContent(bean: ChatItemBean) {
        when (mViewType) {
            0 -> {
                binding as ChatItemReceiverImageBinding
                bindPraise(bean)
                // Locked images show the unlock panel with a price and a blurred preview. The
                // price key depends on isNsfw, and the same key goes to UnlockImageClickListener,
                // so the balance check uses the price shown.
                if (!bean.isImageMsgVisible) {
                    binding.llUnLock.visibility = View.VISIBLE
                    val isNsfw = bean.isNsfw
                    val unlockType = if (isNsfw) "unlock_nsfw_image" else "unlock_basic_image"
                    val cost = DiamondManager.costOf(unlockType)
                    binding.tvUnlockCost.setText("" + cost)
                    // Rounded corners combined with BlurTransformation(35) hide the locked image;
                    // the corner value is derived from 16f using the item's context.
                    val bearImg =
                        CombinedTransformation(
                            RoundedCornersTransform(m1_2.D(itemView.context, 16f)),
                            BlurTransformation(35)
                        )
                    val options = ImageRequestOptions().transform(bearImg, true)
                    (extra as NetImageLoadingHolder).load(bean.content, options)
                    ((extra as NetImageLoadingHolder).binding as CommonLoadNetImageBinding).ivContent.setOnClickListener(
                        UnlockImageClickListener(this,isNsfw,unlockType,bean)
                    )
                } else {
                    // Unlocked images hide the panel and open through ChatItemClickListener action
                    // 0, which passes the message to the listener's onMessageClick.
                    binding.llUnLock.visibility = View.GONE
                    (extra as NetImageLoadingHolder).showImage(bean.content)
                    ((extra as NetImageLoadingHolder).binding as CommonLoadNetImageBinding).ivContent.setOnClickListener(
                        ChatItemClickListener(this, bean,0))
                }
            }

            1 -> {
                binding as ChatItemSenderAudioBinding
                // Rounded up to a whole number: a duration of 3.2 shows as 4".
                val duration = ceil(bean.getAudioDuration().toDouble()).toInt()
                binding.tvAudioDuration.setText("$duration\"")
                // 2: 加载中, 3: 播放中
                when (bean.audioState) {
                    2 -> {
                        binding.ivAudioPlay.setImageResource(R.drawable.ic_audio_loading)
                        binding.lottieVoice.cancelAnimation()
                        // The null check starts the spinner only once, so rebinding a row that is
                        // still loading does not restart it; the animation is kept in extra so
                        // later states can clear it.
                        if (extra == null) {
                            // One linear turn from 0 to 359 degrees about the icon's centre every
                            // 1000 ms, repeated without end.
                            val rotateAnimation = RotateAnimation(
                                0.0f,
                                359.0f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            )
                            rotateAnimation.repeatCount = Animation.INFINITE
                            rotateAnimation.interpolator = LinearInterpolator()
                            rotateAnimation.duration = 1000
                            binding.ivAudioPlay.startAnimation(rotateAnimation)
                            extra = rotateAnimation
                        }
                    }

                    3 -> {
                        binding.ivAudioPlay.setImageResource(R.drawable.ic_audio_pause)
                        binding.lottieVoice.playAnimation()
                        // Playing and idle states stop any loading spinner and reset extra, so a
                        // later loading state starts a fresh one.
                        if (extra != null) {
                            binding.ivAudioPlay.clearAnimation()
                            extra = null
                        }
                    }

                    else -> {
                        binding.ivAudioPlay.setImageResource(R.drawable.ic_audio_play)
                        binding.lottieVoice.cancelAnimation()
                        if (extra != null) {
                            binding.ivAudioPlay.clearAnimation()
                            extra = null
                        }
                    }
                }
                binding.ivAudioPlay.setSafeClickListener(androidx.appcompat.widget.c_2(this, 6, bean))
            }

            else -> {
                binding as ChatItemSenderBinding
                bindShareCheck(binding.ivShareCheck, bean)
                //text
                MarkdownRenderer.setMarkdownText(binding.tvContent,bean.content)
                binding.tvContent.setOnLongClickListener(
                    MessageLongClickListener(
                        this,
                        bean,
                        1
                    )
                )
                val listener = listener
                if (listener != null) {
                    val chatListActivity = listener as ChatDetailActivity
                    val viewModel: AgentChatViewModel =
                        chatListActivity.getViewModel()
                    val msgId = bean.msgId
                    // The bottom bar shows only for the view model's last message when the
                    // activity flag is on; it is hidden when there is no listener.
                    if (viewModel.lastMessageId == msgId && chatListActivity.isFlagEnabled()
                    ) {
                        binding.llBottom.visibility = View.VISIBLE
                    } else {
                        binding.llBottom.visibility = View.GONE
                    }
                }else{
                    binding.llBottom.visibility = View.GONE
                }

                if ("chat" == extra){
                    binding.ivPhotoGen.visibility = View.VISIBLE
                }else{
                    binding.ivPhotoGen.visibility = View.GONE
                }

                //编辑/生成图片
                binding.ivEdit.setSafeClickListener(MessageActionClickListener(this, bean, 0))
                binding.ivPhotoGen.setSafeClickListener(MessageActionClickListener(this, bean, 1))
            }
        }
    }

    /**
     * Only image rows react to updates; audio and text rows ignore them.
     */
    override fun onItemUpdated(data: Any?) {
        when (mViewType) {
            0 -> refreshItem(data as ChatItemBean)
            else->{}
        }
    }

    /**
     * Casts binding to the image layout, so it must only run on image holders;
     * ChatItemClickListener calls it after a like to redraw the row.
     */
    fun bindPraise(bean: ChatItemBean?) {
        binding as ChatItemReceiverImageBinding
        // The row is hidden for a missing item or a still-locked image, so likes are offered only
        // on unlocked images.
        if (bean == null || !bean!!.isImageMsgVisible) {
            binding.praise.llPraise.visibility = View.GONE
            return
        }
        binding.praise.llPraise.visibility = View.VISIBLE
        val isLike = bean.isLike
        when (isLike) {
            // Liked: full opacity, and both views are disabled so the like cannot be sent twice.
            1 -> {
                binding.praise.llPraise.alpha = 1.0f
                binding.praise.llPraise.isEnabled = false
                binding.praise.praiseUp.isEnabled = false
                binding.praise.praiseUp.visibility = View.VISIBLE
            }
            // Not yet liked (0 or 2): dimmed to 0.85 and tappable, and a tap sends a like through
            // ChatItemClickListener action 1; any other value leaves the views as last set.
            0, 2 -> {
                binding.praise.llPraise.alpha = 0.85f
                binding.praise.llPraise.isEnabled = true
                binding.praise.praiseUp.isEnabled = true
                binding.praise.praiseUp.visibility = View.VISIBLE
                binding.praise.praiseUp.setOnClickListener(ChatItemClickListener(this, bean,1))
            }
        }
    }

}
