/*
 * Click handler bound to a SenderMessageHolder and one ChatItemBean, choosing its behaviour by the
 * action code given at construction. Action 0 logs a rewrite click event and opens a full-height,
 * non-draggable bottom sheet prefilled with the message text, whose confirm button gets an
 * UpdateSentMsgConfirmListener. Any other code forwards the item to the activity's text-to-image
 * handler. Both paths do nothing when the holder has no listener, and both treat the listener as a
 * ChatDetailActivity.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;

import analytics.EventLogger;
import app.imageutil.ImageUtils;
import appbar.UpdateSentMsgConfirmListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.chat.ChatDetailActivity;
import com.talralor.haiv2.chat.AgentChatViewModel;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.databinding.BottomSheetUpdateSentMsgBinding;

import dialog.ActionDialog;

public final class MessageActionClickListener implements View.OnClickListener {
    public final int action;
    public final SenderMessageHolder holder;
    public final ChatItemBean bean;

    public MessageActionClickListener(SenderMessageHolder senderMessageHolder, ChatItemBean chatItemBean, int i) {
        this.action = i;
        this.holder = senderMessageHolder;
        this.bean = chatItemBean;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ChatItemBean chatItemBean = this.bean;
        BaseMessageHolder baseMessageHolder = this.holder;
        switch (i) {
            case 0:
                MessageActionListener messageActionListener = baseMessageHolder.listener;
                if (messageActionListener != null) {
                    // The listener is the activity itself, so it also serves as the dialog's
                    // context and the source of the view model.
                    ChatDetailActivity chatDetailActivity = (ChatDetailActivity) messageActionListener;
                    EventLogger logger = f_2.n("Chat_Rewrite_Click", "event_name");
                    // The chat type from the activity's view model is attached as the "chatType"
                    // parameter before the event is built and sent.
                    logger.addParam(((AgentChatViewModel) chatDetailActivity.getViewModel()).getChatType(), "chatType");
                    logger.build().send();
                    ActionDialog actionDialog = new ActionDialog(chatDetailActivity);
                    BottomSheetUpdateSentMsgBinding inflate = BottomSheetUpdateSentMsgBinding.inflate(LayoutInflater.from(chatDetailActivity));
                    actionDialog.setContentView(inflate.getRoot());
                    // Peek height equal to the screen height plus state 3 (expanded) opens the
                    // sheet at full size, and with dragging disabled it cannot be swiped down.
                    int heightPixels = chatDetailActivity.getResources().getDisplayMetrics().heightPixels;
                    BottomSheetBehavior behavior = actionDialog.getBehavior();
                    behavior.setPeekHeight(heightPixels);
                    behavior.setState(3);
                    behavior.setDraggable(false);
                    inflate.etContent.requestFocus();
                    inflate.etContent.setText(chatItemBean.content);
                    actionDialog.show();
                    // Attached after show; the confirm listener is given the binding, activity,
                    // item and dialog.
                    ImageUtils.setSafeClickListener(inflate.tvConfirm, new UpdateSentMsgConfirmListener(inflate, chatDetailActivity, chatItemBean, actionDialog));
                    return;
                }
                return;
            // Every action code other than 0 takes this path.
            default:
                MessageActionListener messageActionListener2 = baseMessageHolder.listener;
                if (messageActionListener2 != null) {
                    ((ChatDetailActivity) messageActionListener2).onTextToImageClick(chatItemBean);
                    return;
                }
                return;
        }
    }
}
