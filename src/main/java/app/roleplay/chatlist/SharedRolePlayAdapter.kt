/*
 * Binds shared roleplay cards, rebuilding each item's messages as TextViews inside llDialogs on
 * every bind. A message with an empty character becomes a plain Markdown paragraph. Messages from
 * "server" or "client" go through addMessageView, which lays out a styled "character : content"
 * line. Expansion is kept per item and toggled by ExpandToggleListener, which rebinds the position
 * so bindItem runs again with the new flag.
 */
package app.roleplay.chatlist

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.text.TextStyleAction
import app.spans.RichTextBuilder
import app.bridelia.MarkdownRenderer
import com.google.android.gms.internal.measurement.m3_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.ShareRoleplayViewHolder
import com.talralor.haiv2.databinding.ShareRoleplayItemBinding
import com.talralor.haiv2.roleplay.ShareRolePlayItem
import com.talralor.haiv2.roleplay.SharedRolePlayMessage
import imageloader.AvatarLoader
import adapter.ChallengeAdapter
import app.assets.ResultLambda

class SharedRolePlayAdapter : ChallengeAdapter() {
    fun addMessageView(
        bean: ShareRolePlayItem,
        binding: ShareRoleplayItemBinding,
        fromServer: Boolean,
        it: SharedRolePlayMessage
    ) {
        // The cap counts every child already in llDialogs, empty-character paragraphs included. On
        // a collapsed card this method never adds a view once four exist; for example, with four
        // children a fifth server message is dropped. Expanded cards have no cap.
        if (binding.llDialogs.childCount >= 4 && !bean.isExpanded) {
            return
        }
        // 动态创建 TextView
        val cardTextView = TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only entries after the first get top padding, so the first line sits flush with the
            // top.
            if (binding.llDialogs.childCount > 0) {
                setPadding(0, m3_2.t(8), 0, 0)
            }
            setLineSpacing(m3_2.t(2).toFloat(), 1.2f)
            // A collapsed card clips each entry to 2 lines; an expanded card allows 10.
            maxLines = if (bean.isExpanded) 10 else 2
            textSize = 14f
            // 创建一个 RichTextBuilder 用于构建样式化文本
            val richTextBuilder = RichTextBuilder()
            // 根据不同角色应用不同的样式
            richTextBuilder.append(it.character, TextStyleAction.CAPTION_STYLE)
            if (fromServer) {
                // Server messages get an extra two-space segment, styled by ResultLambda, between
                // the name and the colon.
                richTextBuilder.append("  ", ResultLambda(this@SharedRolePlayAdapter, 4))
            }
            richTextBuilder.append(" : ", TextStyleAction.SUBTITLE_STYLE)
            // The content itself is appended with no style.
            richTextBuilder.append(it.content, null)
            text = richTextBuilder.builder
            setTextColor(resources.getColor(R.color.c_99ffffff,null))
        }
        binding.llDialogs.addView(cardTextView)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        holder as ShareRoleplayViewHolder
        val bean = item as ShareRolePlayItem?
        val binding = holder.binding as ShareRoleplayItemBinding
        binding.tvName.text = bean?.userName
        AvatarLoader.loadAvatar(binding.header, bean?.userAvatar, 1)
        // Old children are cleared first because a recycled holder still holds the previous item's
        // views.
        binding.llDialogs.removeAllViews()
        bean?.sharedRoleplayMessages?.forEach {
            when {
                // The cases are checked in order, so an empty character wins over messageFrom. A
                // message with a non-empty character that matches neither origin is not shown.
                it.character=="" -> {
                    val cardTextView = TextView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        maxLines = if (bean.isExpanded) 10 else 2
                        textSize = 16f
                        setLineSpacing(m3_2.t(2).toFloat(), 1f)
                        // Plain text is set first; non-empty content is then replaced by its
                        // Markdown rendering.
                        text = it.content
                        if (binding.llDialogs.childCount > 0) {
                            setPadding(0, m3_2.t(8), 0, 0)
                        }
                        setTextColor(resources.getColor(R.color.c_99ffffff,null))
                        if (!TextUtils.isEmpty(it.content)) {
                            MarkdownRenderer.setMarkdownText(this, it.content)
                        }
                    }
                    binding.llDialogs.addView(cardTextView)
                }
                it.messageFrom=="server" -> {
                    addMessageView(bean, binding, true, it)
                }
                it.messageFrom=="client" -> {
                    addMessageView(bean, binding, false, it)
                }
            }
        }

        // The listener captures this bind's position, which it later rebinds.
        binding.ivExpand.setOnClickListener(ExpandToggleListener(bean, this, position, holder))

        // 动态设置展开/收起图标
        if (bean!!.isExpanded) {
            binding.ivExpand.setImageResource(R.drawable.ic_white_arrow_up)
        } else {
            binding.ivExpand.setImageResource(R.drawable.ic_white_arrow_down)
        }
    }

    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every viewType gets the same ShareRoleplayViewHolder. The binding is inflated without a
        // parent, so the root gets no layout params from the RecyclerView at inflation.
        val binding = ShareRoleplayItemBinding.inflate(LayoutInflater.from(context))
        return ShareRoleplayViewHolder(binding)
    }

}
