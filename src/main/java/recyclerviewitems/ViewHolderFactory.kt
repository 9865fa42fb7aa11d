/*
 * Builds and fills RecyclerView rows, with one numeric row kind per ViewHolderFactory instance:
 * the constructor's viewType, not anything supplied per call, decides which binding layout is
 * inflated and how the row's data is written into it. createViewHolder and bindViewHolder switch
 * on the same codes 0 to 17. Each bind branch casts the holder, and except for code 4 the data, to
 * the types its matching create branch and the caller produce, so a mismatched holder or data
 * object fails with ClassCastException. Values outside 0 to 17 land on the role-play receiver row
 * in both methods.
 */
package recyclerviewitems

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import app.ui.actions.ActionLambda

import adapter.ViewHolderBinder

import chat.BaseFragment
import chat.ExceptionWrapper

import com.google.android.gms.internal.measurement.m3_2
import com.google.common.collect.m1_2
import com.talralor.haiv2.base.BaseViewHolder
import com.talralor.haiv2.base.recycleview.viewholder.EmptyUiBean
import com.talralor.haiv2.base.recycleview.viewholder.UnLoginEmptyUiBean
import com.talralor.haiv2.chat.data.NamedCount
import com.talralor.haiv2.chat.data.StringFlag
import com.talralor.haiv2.databinding.ChatItemUnknownBinding
import com.talralor.haiv2.databinding.BrideliaAiMsgBinding
import com.talralor.haiv2.databinding.BrideliaNarrationMsgBinding
import com.talralor.haiv2.databinding.BrideliaUserMsgBinding
import com.talralor.haiv2.databinding.BrideliaUserOptionBinding
import com.talralor.haiv2.databinding.H5NotificationItemLayoutBinding
import com.talralor.haiv2.databinding.ItemAgentPictureBinding
import com.talralor.haiv2.databinding.PlusItemBinding
import com.talralor.haiv2.databinding.RoleplayChatItemReceiverAckBinding
import com.talralor.haiv2.databinding.RoleplayChatItemReceiverBackgroundBinding
import com.talralor.haiv2.databinding.RoleplayChatItemReceiverBinding
import com.talralor.haiv2.databinding.RoleplayChatItemSenderBinding
import com.talralor.haiv2.databinding.RvEmptyViewBinding
import com.talralor.haiv2.databinding.RvItemReportBinding
import com.talralor.haiv2.databinding.RvItemSpaceVerticalBinding
import com.talralor.haiv2.databinding.RvItemTitleBinding
import com.talralor.haiv2.databinding.RvUnloginEmptyViewBinding
import com.talralor.haiv2.databinding.TextNotificationItemBinding
import com.talralor.haiv2.bridelia.data.BrideLiaMsgBean
import com.talralor.haiv2.bridelia.data.BrideLiaUserOptions
import com.talralor.haiv2.home.story.StoryItemBean
import com.talralor.haiv2.notification.NotificationBean
import com.talralor.haiv2.roleplay.detail.RolePlayChatItemBean

import bridelia.BrideLiaAiMsgViewHolder
import bridelia.BrideLiaCustomUserOptionViewHolder
import bridelia.BrideLiaNarrationMsgViewHolder
import bridelia.BrideLiaUserMsgViewHolder
import bridelia.BrideLiaUserOptionViewHolder

import app.imageutil.loadUrlCropped
import app.imageutil.loadUrlRounded
import app.imageutil.setSafeClickListener

import app.notification.H5NotificationViewHolder
import app.notification.TextNotificationViewHolder

import agent.pictures.AgentPictureViewHolder

import roleplay.RolePlayReceiverAckViewHolder
import roleplay.RolePlayReceiverBackgroundViewHolder
import roleplay.RolePlayReceiverViewHolder
import roleplay.RolePlaySenderViewHolder

import app.spans.RichTextBuilder

import styles.SpanStyles

/**
 * Holds no state besides viewType, so one instance can serve any number of rows of that kind.
 */
class ViewHolderFactory(val viewType: Int) : ViewHolderBinder {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        // Every branch inflates against parent with attachToRoot false, so the parent's layout
        // params apply while RecyclerView does the attaching.
        val layoutInflater = LayoutInflater.from(context)
        return when (this.viewType) {
            //通用空页面
            0 -> EmptyViewHolder(RvEmptyViewBinding.inflate(layoutInflater, parent, false))
            //间隔
            1 -> SpaceViewHolder(RvItemSpaceVerticalBinding.inflate(layoutInflater, parent, false))
            //标题(title)
            2 -> TitleViewHolder(RvItemTitleBinding.inflate(layoutInflater, parent, false))
            //未登录空页面
            3 -> UnloginEmptyViewHolder(RvUnloginEmptyViewBinding.inflate(layoutInflater, parent, false))
            //未知类型 , 显示为空白
            4 -> BaseViewHolder(ChatItemUnknownBinding.inflate(layoutInflater, parent, false).root)
            // Codes 5 and 6 wrap the inflated bindings in ExceptionWrapper and BaseFragment, which
            // bindViewHolder later casts back to before calling bind.
            5 -> ExceptionWrapper(PlusItemBinding.inflate(layoutInflater, parent, false))
            //简单举报
            6 -> BaseFragment(RvItemReportBinding.inflate(layoutInflater, parent, false))
            //agent图片
            7 -> AgentPictureViewHolder(ItemAgentPictureBinding.inflate(layoutInflater, parent, false))
            //bridelia
            8 -> BrideLiaAiMsgViewHolder(BrideliaAiMsgBinding.inflate(layoutInflater, parent, false))
            // Codes 8 to 11 all bind a BrideLiaMsgBean and differ only in layout and holder class.
            9 -> BrideLiaNarrationMsgViewHolder(BrideliaNarrationMsgBinding.inflate(layoutInflater, parent, false))
            10 -> BrideLiaUserOptionViewHolder(BrideliaUserOptionBinding.inflate(layoutInflater, parent, false))
            11 -> BrideLiaUserMsgViewHolder(BrideliaUserMsgBinding.inflate(layoutInflater, parent, false))
            // Type 12 reuses the user-option layout of type 10 with a different holder, and binds
            // BrideLiaUserOptions instead of BrideLiaMsgBean.
            12 -> BrideLiaCustomUserOptionViewHolder(BrideliaUserOptionBinding.inflate(layoutInflater, parent, false))
            //通知
            13 -> TextNotificationViewHolder(TextNotificationItemBinding.inflate(layoutInflater, parent, false))
            14 -> H5NotificationViewHolder(H5NotificationItemLayoutBinding.inflate(layoutInflater, parent, false))
            //角色扮演
            15 -> RolePlaySenderViewHolder(RoleplayChatItemSenderBinding.inflate(layoutInflater, parent, false))
            // Codes 15 to 17 and the fallback all bind a RolePlayChatItemBean and differ only in
            // layout and holder class.
            16 -> RolePlayReceiverBackgroundViewHolder(RoleplayChatItemReceiverBackgroundBinding.inflate(layoutInflater, parent, false))
            17 -> RolePlayReceiverAckViewHolder(RoleplayChatItemReceiverAckBinding.inflate(layoutInflater, parent, false))
            else -> RolePlayReceiverViewHolder(RoleplayChatItemReceiverBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Branches 0 to 3 write fields straight into the binding, and 13 and 14 do the same for
     * notifications. The rest delegate to the holder's own bind. None of the casts are checked
     * beforehand.
     */
    override fun bindViewHolder(holder: ViewHolder, position: Int, data: Any) {
        when (viewType) {
            0 -> {
                val emptyHolder = holder as EmptyViewHolder
                val bean = data as EmptyUiBean
                with(emptyHolder.binding) {
                    ivEmptyRes.setImageResource(bean.emptyDrawableRes)
                    // A null emptyTextColor leaves the current text color untouched, while the
                    // hint text is set either way.
                    bean.emptyTextColor?.let { tvHint.setTextColor(it) }
                    tvHint.setText(bean.emptyText)
                }
            }
            1 -> {
                val spaceHolder = holder as SpaceViewHolder
                val space = data as IntWrapper
                val root = spaceHolder.binding.root
                val layoutParams = root.layoutParams
                // The space value is converted to Float and passed together with the root's
                // context. Only the height is replaced, and reassigning layoutParams makes the
                // view pick up the change.
                layoutParams.height = m1_2.D(root.context, space.value.toFloat())
                root.layoutParams = layoutParams
            }
            2 -> {
                val titleHolder = holder as TitleViewHolder
                val title = data as StringWrapper
                titleHolder.binding.tvTitle.setText(title.value)
            }
            3 -> {
                val unloginHolder = holder as UnloginEmptyViewHolder
                val bean = data as UnLoginEmptyUiBean
                with(unloginHolder.binding) {
                    ivEmptyRes.setImageResource(bean.emptyDrawableRes)
                    bean.emptyTextColor?.let { tvHint.setTextColor(it) }
                    tvHint.setText(bean.emptyText)
                    // Each bind attaches a new LoginClickListener built from this factory and the
                    // value 5.
                    tvLogin.setSafeClickListener(LoginClickListener(this@ViewHolderFactory, 5))
                }
            }
            // Code 4 needs no binding, and the cast only checks the holder type.
            4 -> holder as BaseViewHolder
            5 -> (holder as ExceptionWrapper).bind(data as NamedCount)
            6 -> (holder as BaseFragment).bind(data as StringFlag)
            7 -> (holder as AgentPictureViewHolder).bind(data as StoryItemBean)
            8 -> (holder as BrideLiaAiMsgViewHolder).bind(data as BrideLiaMsgBean)
            9 -> (holder as BrideLiaNarrationMsgViewHolder).bind(data as BrideLiaMsgBean)
            10 -> (holder as BrideLiaUserOptionViewHolder).bind(data as BrideLiaMsgBean)
            11 -> (holder as BrideLiaUserMsgViewHolder).bind(data as BrideLiaMsgBean)
            12 -> (holder as BrideLiaCustomUserOptionViewHolder).bind(data as BrideLiaUserOptions)
            // A null bean leaves every view as it was, so a recycled holder keeps the earlier
            // notification's content.
            13 -> (holder as TextNotificationViewHolder).apply {
                (data as NotificationBean?)?.let { bean ->
                    //设置数据
                    with(binding) {
                        title.text = bean.title
                        // A null content sets the subtitle to null. Otherwise the content is
                        // appended with a null style, followed by " View now" with
                        // SpanStyles.HIGHLIGHT. For content "Sale ends", the subtitle reads "Sale
                        // ends View now".
                        subtitle.text = bean.content?.let {
                            val textBuilder = RichTextBuilder()
                            textBuilder.append(it, null)
                            textBuilder.append(" View now", SpanStyles.HIGHLIGHT)
                            textBuilder.spannable
                        }
                        // The image load runs even when imageUrl is blank, and the next line then
                        // hides the view.
                        image.loadUrlRounded(m3_2.t(4), bean.imageUrl, null)
                        image.isVisible = !bean.imageUrl.isNullOrBlank()
                        date.text = bean.dateTime
                    }
                }
            }
            14 -> (holder as H5NotificationViewHolder).apply {
                (data as NotificationBean?)?.let { bean ->
                    //设置数据
                    with(binding) {
                        title.text = bean.title
                        // Unlike code 13, the subtitle is the plain content. The image goes
                        // through loadUrlCropped with two m3_2.t(16) values and two zeros, instead
                        // of loadUrlRounded with m3_2.t(4).
                        subtitle.text = bean.content
                        image.loadUrlCropped(m3_2.t(16), m3_2.t(16), 0, 0, bean.imageUrl)
                        image.isVisible = !bean.imageUrl.isNullOrBlank()
                        date.text = bean.dateTime
                    }
                }
            }
            15 -> (holder as RolePlaySenderViewHolder).bind(data as RolePlayChatItemBean)
            16 -> (holder as RolePlayReceiverBackgroundViewHolder).bind(data as RolePlayChatItemBean)
            // Codes 15 to 17 and anything else must receive a RolePlayChatItemBean. This else
            // branch pairs with the else branch in createViewHolder, so both methods treat unknown
            // codes the same way.
            17 -> (holder as RolePlayReceiverAckViewHolder).bind(data as RolePlayChatItemBean)
            else -> (holder as RolePlayReceiverViewHolder).bind(data as RolePlayChatItemBean)
        }

    }
}
