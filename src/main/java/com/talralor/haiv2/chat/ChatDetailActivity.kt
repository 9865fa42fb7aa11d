/*
 * Shows one chat conversation: onCreate reads the intent into the view model, builds the title
 * bar, the message list and the input controller, then wires LiveData observers that route
 * view-model changes back into this activity. The activity registers itself as the adapter's
 * MessageActionListener, so message taps return to methods such as onMessageClick, onVoiceClick
 * and onTextToImageClick. Some of those act at once, and others first show a cost confirmation
 * when a stored flag asks for it. The input area is bound to a conversation only when the view
 * model already has a chat id. onDestroy undoes the layout listener and the tracker registration
 * made during setup.
 */
package com.talralor.haiv2.chat

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.ui.ChatInputController
import app.chat.ui.ChatClickListener as InputClickListener
import app.chat.adapter.ChatMessageAdapter
import app.chat.adapter.MessageActionListener
import com.talralor.haiv2.R
import com.talralor.haiv2.agent.create.GenericClickListener
import com.talralor.haiv2.agent.create.ObserverFunctionAdapter
import com.talralor.haiv2.agent.create.ShareAndPermissionHandler
import com.talralor.haiv2.base.HaiKtBaseActivity
import com.talralor.haiv2.chat.data.ChatItemBean
import com.talralor.haiv2.chat.view.CustomAttachPopup
import com.talralor.haiv2.databinding.ActivityChatBinding
import com.talralor.haiv2.databinding.LayoutAgentChatTitleBinding
import com.talralor.haiv2.image.BigImageActivity
import com.ironsource.mediationsdk.IronSource
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import costconfirm.CostConfirmHelper
import callbacks.FlowCallback as ChatIdCallback
import app.dispatch3.SwitchCallback as InputStateObserver
import popupconfig.PopupConfig
import app.dispatch2.SwitchedCallback
import network.ApiFactory
import app.log.SecureStore
import tracker.ActivityTracker

/**
 * describe: 聊天界面
 */
open class ChatDetailActivity : HaiKtBaseActivity<ActivityChatBinding, AgentChatViewModel>(),
    MessageActionListener {


    /**
     * Assigned only in initInputView; onResume and onDestroy read it, so an override of
     * initInputView must still assign it or those calls throw
     * UninitializedPropertyAccessException.
     */
    lateinit var chatInputViewHelper: ChatInputController
    var titleBinding: LayoutAgentChatTitleBinding? = null

    companion object {
        const val DEFAULT_ID = 0

    }

    // 列表的 adapter
    lateinit var adapter: ChatMessageAdapter

    /**
     * One instance is kept so that the object added to ActivityTracker in onCreate is the same one
     * removed in onDestroy.
     */
    val globalLayoutListener = CallCancelListener(this)


    /**
     * Order matters: parseIntent runs before the adapter and input controller exist, and
     * initInputView must run before the chat-id block that uses chatInputViewHelper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 读取传递过来的参数
        parseIntent()
        // 设置标题相关
        this.setupTitleBar()
        // Load-more is off, so the refresh listener set below is the only paging path.
        mBinding.chatList.refreshLayout.setEnableLoadMore(false)
        mBinding.chatList.rvHead.setEnableLastTime(false)
        // 设置消息类型视图
        adapter = ChatMessageAdapter()
        // chatType is copied once, after parseIntent; later changes to viewModel.chatType do not
        // reach the adapter.
        adapter.chatType = viewModel.chatType
        mBinding.chatList.rvMsgList.adapter = adapter
        mBinding.chatList.rvMsgList.layoutManager = WrapContentLinearLayoutManager(this)
        (mBinding.chatList.rvMsgList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.chatList.refreshLayout.setOnRefreshListener(SwitchedCallback(this, 17))
        adapter.listener = this
        viewModel.messages.observe(this, ObserverFunctionAdapter(8, ChatDetailLambda(this, 0)))
        viewModel.audioStateChange.observe(this, ObserverFunctionAdapter(8, ChatDetailLambda(this, 1)))
        viewModel.chatState.observe(this, ObserverFunctionAdapter(8, ChatDetailLambda(this, 6)))
        this.initInputView()
        // Runs only for a non-null chat id; otherwise the input area gets no chatId, tag click,
        // inputState observer or refresh.
        viewModel.getChatId()?.let { chatId ->
            // 将输入区域绑定到当前会话
            val inputViewModel = chatInputViewHelper.inputViewModel
            inputViewModel.chatId = chatId
            val activity = chatInputViewHelper.activity
            inputViewModel.chatInfo.observe(
                activity,
                ObserverFunctionAdapter(11, ChatIdCallback(chatInputViewHelper, 4, chatId))
            )
            // chatId was set just above, so this fetch always runs here; the cast assumes the
            // repository's api implements ChatApiService.
            inputViewModel.chatId?.let { id ->
                ApiFactory.applySchedulers((inputViewModel.repository.api as ChatApiService).fetchChatInfo(id))
                    .subscribe(ChatTagObserver(inputViewModel, 1))
            }
            chatInputViewHelper.inputBinding.ivTag.setOnClickListener(InputClickListener(chatInputViewHelper, 0))
            inputViewModel.inputState.observe(activity, InputStateObserver(chatInputViewHelper, 1))
            inputViewModel.refresh()
        }
        viewModel.userLimitState.observe(this, ObserverFunctionAdapter(8, ChatDetailLambda(this, 3)))
        // Paired with the removal in onDestroy; both must use globalLayoutListener.
        ActivityTracker.instance.listeners.add(globalLayoutListener)
    }

    //设置标题部分
    open fun setupTitleBar() {
        // The stub's layout and inflate listener are set before inflate() so the listener sees the
        // new title view.
        mBinding.vsTitle.setLayoutResource(R.layout.layout_agent_chat_title)
        mBinding.vsTitle.setOnInflateListener(TitleInflateListener(this, 0))
        mBinding.vsTitle.inflate()
        viewModel.agentInfo.observe(this, ObserverFunctionAdapter(8, ChatDetailLambda(this, 5)))
    }

    // 初始化输入按键
    open fun initInputView() {
        chatInputViewHelper = ChatInputController(mBinding.clBottom, this)
        chatInputViewHelper.plusItemsPanel = ChatInputHelper(this)
    }

    // 解析数据
    open fun parseIntent() {
        // Called from onCreate before adapter and chatInputViewHelper are assigned, so an override
        // must not touch either.
        viewModel.readIntent(intent)
        viewModel.loadInitialData()
        viewModel.emptyState.observe(this, ObserverFunctionAdapter(8, ChatDetailLambda(this, 2)))

    }

    /**
     * Counts as limited only when the value is exactly true; a null or unset value means not
     * limited.
     */
    fun isUserLimited(): Boolean {
        return true == viewModel.userLimitState.value
    }

    open fun openBigImage(bean: ChatItemBean) {
        BigImageActivity.start(this, bean.content, null, "chat")
    }

    fun onTextToImageClick(bean: ChatItemBean?) {
        val event = com.google.android.material.datepicker.f_2.n("Chat_Pictureize_Click", "event_name")
        event.put(viewModel.getChatId(), "chatId")
        event.put(viewModel.chatType, "chatType")
        event.build().send()
        // The stored flag defaults to true, so a user with no saved choice sees the cost
        // confirmation.
        val showCostConfirm: Boolean =
            SecureStore.userStore.getSecure(true, Boolean::class.java, "shouldShowChatTextToImageCostConfirm") as Boolean
        // 需要时先弹出消耗确认
        if (showCostConfirm) {
            // The confirm path forwards bean even when null, while the direct path sends only a
            // non-null bean; with the flag off, a null bean sends nothing beyond the logged event.
            CostConfirmHelper.show(viewModel.getCostInfo(), this, ConfirmCallback(this, 1, bean))
        } else if (bean != null) {
            viewModel.sendImageRequest(bean)
        }
    }

    fun showMessageMenu(v: View, bean: ChatItemBean) {
        val popup = CustomAttachPopup(v.context)
        popup.setOnItemClickListener(GenericClickListener(bean, 5, popup))
        v.context
        val popupConfig = PopupConfig()
        popupConfig.attachMode = true
        popupConfig.anchorView = v
        popup.b = popupConfig
        popup.t()
    }

    /**
     * audioState 3 pauses, 4 resumes and 2 is ignored; any other value logs an event and plays,
     * after a confirmation if the flag asks for one.
     */
    fun onVoiceClick(bean: ChatItemBean) {
        val audioState = bean.audioState
        if (audioState == 3) {
            viewModel.audioPlayer?.pause()
        } else if (audioState == 4) {
            viewModel.audioPlayer?.resume()
        } else if (audioState != 2) {
            val event = com.google.android.material.datepicker.f_2.n("Chat_Voice", "event_name")
            event.put(viewModel.getChatId(), "chatId")
            event.put(viewModel.chatType, "chatType")
            event.build().send()
            val showCostConfirm: Boolean =
                SecureStore.userStore.getSecure(true, Boolean::class.java, "shouldShowPlayVoiceCostConfirm") as Boolean
            // 需要时先弹出消耗确认
            if (showCostConfirm) {
                CostConfirmHelper.show(viewModel.getCostInfo(), this, ConfirmCallback(this, 0, bean))
            } else {
                viewModel.playVoice(bean)
            }
        }
    }

    override fun onMessageClick(bean: ChatItemBean) {
        openBigImage(bean)
    }

    /**
     * Removes the global layout listener from the input controller's watched view before
     * super.onDestroy; the casts throw if those fields hold other types.
     */
    final override fun onDestroy() {
        val layoutWatcher = chatInputViewHelper.layoutWatcher
        (layoutWatcher.f as View).viewTreeObserver
            .removeOnGlobalLayoutListener(layoutWatcher.g as ViewTreeObserver.OnGlobalLayoutListener)
        ActivityTracker.instance.listeners.remove(globalLayoutListener)
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
        // Forwards the pause to IronSource, matching the onResume call.
        IronSource.onPause(this)
    }

    final override fun onResume() {
        super.onResume()
        IronSource.onResume(this)
        // While the view model is loading and the call controller's popup view passes its check,
        // the cost confirmation is shown again for the call session, using that session's view
        // model and activity.
        viewModel.apply {
            if (loading) {
                val callController = chatInputViewHelper.callController.value
                val popupView = callController.popupView
                if (popupView != null && popupView.m()) {
                    val callSession = callController.getCallSession()
                    if (callSession != null) {
                        val confirmAction = CallConfirmAction(callController, 0)
                        CostConfirmHelper.show(
                            callSession.chatViewModel.getCostInfo(),
                            callSession.activity,
                            ConfirmCallback(callSession, 2, confirmAction)
                        )
                    }
                }
            }
        }
    }

    fun scrollToPosition(position: Int) {
        // Negative or too-large positions return without scrolling, as do all positions when the
        // list is empty.
        if (position < 0 || position >= adapter.itemCount) return
        var layoutManager = mBinding.chatList.rvMsgList.layoutManager as LinearLayoutManager
        // An offset of 0 puts the target item at the top edge of the list.
        layoutManager.scrollToPositionWithOffset(position, 0)
    }


    open fun shareAgent() {
        var userName = ""
        var intro: String? = ""
        var share = ""
        // Without agentDetail or its creatorData, userName and share stay empty and intro stays
        // "", so the description ends in ": " and no link is passed.
        if (viewModel.agentDetail != null && viewModel.agentDetail?.creatorData != null) {
            userName = "@${viewModel.agentDetail?.creatorData?.userName}"
            intro = viewModel.agentDetail?.eyeCatchingIntroduction
            // The link carries baseAgentId and shareCode as query parameters, so both are needed
            // for the shared page to open this agent.
            share = Uri.Builder()
                .scheme("https")
                .encodedAuthority("www.chatapp.example")
                .appendPath("m")
                .appendPath("preview")
                .appendQueryParameter("action", "open")
                .appendQueryParameter("page", "chat")
                .appendQueryParameter("baseAgentId", viewModel.agentBaseId)
                .appendQueryParameter("shareCode", viewModel.shareCode)
                .build().toString()
        }
        val description = "Chat with ${
            viewModel.agentName
        } on ChatApp! Discover ${viewModel.agentName}: $intro"
        ChatShareDialogs.shareCharacter(
            this,
            viewModel.agentAvatar,
            userName,
            description,
            ShareAndPermissionHandler(this, 1),
            share
        )
    }

    open fun getShareAvatar(): String? {
        return viewModel.agentAvatar
    }

    open fun closeInputPanels(position: Int) {
        // Hides the emoji panel and the more panel.
        chatInputViewHelper.showEmojiPanel(false)
        chatInputViewHelper.showMorePanel(false)
    }

}
