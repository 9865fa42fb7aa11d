/*
 * Adapts the shared chat detail screen to roleplay. It swaps in a roleplay title bar and view
 * model, hides the tag and function rows of the input, and opens every clicked message in the big
 * image preview. While selectMode is on, each closeInputPanels call for a position toggles that
 * message's selection, with selectedCount capped at maxSelect and mirrored in selectedCountLive. A
 * main-thread event for the matching roleplayId replaces the background through backgroundLive and
 * sends it to the server, and shareAgent turns on share mode. Every method casts mViewModel, so
 * getViewModel must have stored the RolePlayViewModel first.
 */
package com.talralor.haiv2.roleplay.v2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import app.roleplay.chatlist.RoleplayApi
import com.google.android.material.datepicker.f_2
import com.google.common.reflect.k0_2
import com.talralor.haiv2.R
import com.talralor.haiv2.base.BaseViewModel
import com.talralor.haiv2.chat.AgentChatViewModel
import com.talralor.haiv2.chat.ChatDetailActivity
import com.talralor.haiv2.chat.TitleInflateListener
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.chat.data.IdTimestamp
import com.talralor.haiv2.image.BigImageActivity
import org.greenrobot.eventbus.Subscribe
import network.ApiFactory
import org.greenrobot.eventbus.ThreadMode
import roleplaychat.BackgroundCallback
import app.roleplay.chat.EmptyAnimationListener
import app.roleplay.chat.RolePlayChatClickListener
import app.roleplay.chat.RolePlayChatObserver
import roleplaychat.RolePlayViewModel
import viewutil.ClickUtils

open class NewRolePlayChatActivity : ChatDetailActivity() {

    final override fun setupTitleBar() {
        mBinding.vsTitle.setLayoutResource(R.layout.roleplay_chat_title)
        // The ViewStub inflate listener must be set before inflate() is called, or it would not
        // fire for this inflation.
        mBinding.vsTitle.setOnInflateListener(TitleInflateListener(
            this,
            1
        ))
        mBinding.vsTitle.inflate()
    }

    final override fun getViewModel(): RolePlayViewModel {
        // The also block stores the result in mViewModel, which is why the later casts to
        // RolePlayViewModel hold.
        return k0_2(this as ViewModelStoreOwner).h(RolePlayViewModel::class.java).also { mViewModel = it }
    }

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cancel and confirm share buttons get click listeners, and the share mode and
        // selected count LiveData each get an observer bound to this activity's lifecycle.
        ClickUtils.setOnClick(mBinding.tvCancelShare, RolePlayChatClickListener(this, 0))
        (mViewModel as RolePlayViewModel).shareModeLive.observe(this, RolePlayChatObserver(this, 0))
        (mViewModel as RolePlayViewModel).selectedCountLive.observe(this, RolePlayChatObserver(this, 1))
        ClickUtils.setOnClick(mBinding.tvConfirmShare, RolePlayChatClickListener(this, 1))
    }

    /**
     * 点击了聊天记录的消息，调起对应的展示
     */
    final override fun onMessageClick(itemBean: ChatItemBean) {
        // Every message click goes to the big image preview, whatever the message type.
        openBigImage(itemBean)
    }

    /**
     * 使用其他的大图预览展示
     */
    final override fun openBigImage(itemBean: ChatItemBean) {
        // The preview gets the message content, this roleplayId and the fixed source tag
        // "roleplay".
        val roleplayId: Long = (mViewModel as RolePlayViewModel).roleplayId
        BigImageActivity.start(
            this,
            itemBean.content,
            roleplayId,
            "roleplay"
        )
    }

    /**
     * 选择模式下切换消息的选中状态
     */
    final override fun closeInputPanels(curPosition: Int) {
        super.closeInputPanels(curPosition)
        // Outside select mode, only the base panel closing happens.
        if (!(mViewModel as RolePlayViewModel).selectMode) return
        val itemBean: ChatItemBean? = (mViewModel as AgentChatViewModel)
            .snapshotMessages()[curPosition]
        // A null item at this position leaves selection and count unchanged.
        itemBean?.apply {
            if (!selected) {
                // 去选中
                var canSelect = true
                (mViewModel as RolePlayViewModel).apply {
                    // Example: with maxSelect 3 and selectedCount 3, the item stays unselected,
                    // tvChosen shakes, and the row is not refreshed.
                    if (selectedCount < maxSelect) {
                        selected = true
                        selectedCount++
                        selectedCountLive.value = selectedCount
                    } else {
                        // 超过最大限制不可选
                        canSelect = false
                    }
                }
                if (!canSelect) {
                    // 弹出提示
                    shakeView(mBinding.tvChosen)
                    return
                }
            } else {
                (mViewModel as RolePlayViewModel).apply {
                    selected = false
                    // Unselecting always decrements, so the count stays equal to the number of
                    // selected items.
                    selectedCount--
                    selectedCountLive.value = selectedCount
                }
            }
            // Only reached when the selection changed, so the row redraws with its new state.
            adapter.notifyItemChanged(curPosition)
        }
    }

    final override fun parseIntent() {
        super.parseIntent()
        (mViewModel as RolePlayViewModel).backgroundLive.observe(
            this,
            RolePlayChatObserver(this, 2)
        )
    }

    final override fun initInputView() {
        super.initInputView()
        // The tag and function rows of the shared input are hidden on this screen.
        chatInputViewHelper.binding.ivTag.visibility = View.GONE
        chatInputViewHelper.binding.llFunctions.visibility = View.GONE
    }

    /**
     * Runs on the main thread, so backgroundLive.value can be set directly, as LiveData requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: IdTimestamp) {
        val roleplayId = (mViewModel as RolePlayViewModel).roleplayId
        // The event applies only when its timestamp equals this roleplayId; its id is then used as
        // the new background string.
        if (event.timestamp == null || roleplayId != event.timestamp) return
        val newBackground = event.id
        if (TextUtils.isEmpty(newBackground)) return
        val builder = f_2.n("Roleplay_Set_Background_Click", "event_name")
        // Unlike shareAgent, this event reports the chat id under rpid.
        builder.addParam((mViewModel as AgentChatViewModel).getChatId(), "rpid")
        builder.build().send()
        (mViewModel as RolePlayViewModel).apply {
            val roleplayId = roleplayId
            // 如果当前和事件的房间号一致，并且新的背景不为空，才进行修改和提交修改
            if (event.timestamp != roleplayId) return
            if (TextUtils.isEmpty(newBackground)) return
            // The local background is updated before the request, so the observer sees it without
            // waiting for the server.
            backgroundLive.value = newBackground
            // 提交网络请求修改后台的内容
            userInfo.userRoleplayId.let { userRoleplayId ->
                val map = HashMap<String, Any?>()
                map["userRoleplayId"] = userRoleplayId
                map["imageUrl"] = newBackground
                // The request map carries userRoleplayId and imageUrl, and
                // BackgroundCallback(this, 1) handles the response.
                ApiFactory.wrap((apiHolder.c as RoleplayApi).updateBackground(map))
                    .subscribe(BackgroundCallback(this, 1))
            }
        }
    }

    /**
     * 上报分享点击并进入分享模式
     */
    final override fun shareAgent() {
        val builder = f_2.n("Roleplay_Share_click", "event_name")
        builder.addParam((mViewModel as RolePlayViewModel).roleplayId, "rpid")
        // The share click is reported before share mode is switched on.
        builder.build().send()
        (mViewModel as RolePlayViewModel).shareMode = true
    }

    fun getBackgroundImage(): String? = (mViewModel as RolePlayViewModel).backgroundImage

    companion object {

        fun shakeView(targetView: TextView) {
            // Moves the view from 20 px left to 20 px right and back: 100 ms out plus one reversed
            // repeat, 200 ms in all.
            val translateAnimation = TranslateAnimation(-20f, 20f, 0f, 0f)
            translateAnimation.duration = 100
            translateAnimation.repeatCount = 1
            translateAnimation.repeatMode = Animation.REVERSE
            translateAnimation.setAnimationListener(EmptyAnimationListener())
            targetView.startAnimation(translateAnimation)
        }

    }

}
