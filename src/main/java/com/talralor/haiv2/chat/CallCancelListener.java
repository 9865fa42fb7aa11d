package com.talralor.haiv2.chat;

import com.lxj.xpopup.core.BasePopupView;

import analytics.EventLogger;

import app.log.LifecycleCallbacks;

import analytics.EventBuilderHelper;

import analytics.Analytics;

/**
 * When hidden, logs "Chat_Calls_Cancel_Click" for the chat, marked as a backstage event, with the
 * chat type and the call type. It then calls c() on the video call popup and on that popup's
 * exhaust popup. The CallHelper with the view model and popup is reached through the activity's
 * chat input helper.
 */
public final class CallCancelListener implements LifecycleCallbacks {
    public final ChatDetailActivity activity;

    public CallCancelListener(ChatDetailActivity info) {
        this.activity = info;
    }

    @Override
    public final void onHide() {
        // The cast expects the lazy delegate's value to be a CallHelper; any other type throws
        // ClassCastException.
        CallHelper localChatDetail = (CallHelper) activity.getChatInputViewHelper().getLazyDelegate().getValue();

        EventLogger UserEventBean = Analytics.newEvent("Chat_Calls_Cancel_Click");
        ChatTopicViewModel result = localChatDetail.getChatViewModel();
        // The chatId parameter is the view model's baseAgentId, or null when there is no view
        // model.
        UserEventBean.addParam(result != null ? result.baseAgentId : null, "chatId");
        UserEventBean.addParam("chat", "chatType");
        UserEventBean.addParam("backstage", "type");
        String localUserEventBean = null;
        VideoCallPopup localChatActivity = localChatDetail.videoCallPopup;
        if (localChatActivity != null) {
            localUserEventBean = localChatActivity.getCallType();
        }
        // callType stays null when no video call popup exists.
        EventBuilderHelper.addParamChecked(UserEventBean, localUserEventBean, "callType", UserEventBean, "buildUserEventBean(\"Chat…videoCallPopup?.callType)", UserEventBean);
        BasePopupView popupView = localChatDetail.videoCallPopup;
        if (popupView != null) {
            popupView.c();
        }
        // The popup field is read again and null-checked on its own before its exhaust popup is
        // reached.
        VideoCallPopup callPopup = localChatDetail.videoCallPopup;
        if (callPopup != null) {
            BasePopupView exhaustPopup = callPopup.getExhaustPopup();
            if (exhaustPopup != null) {
                exhaustPopup.c();
            }
        }
    }
}
