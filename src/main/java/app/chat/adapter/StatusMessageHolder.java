/*
 * One holder class for three status-style rows, told apart by the type the adapter passes: 0 for
 * the waiting-image row, 1 for the ack row, 2 for the call row. onBindData drives bindMessage for
 * types 0 and 2, and onItemUpdated refreshes the avatar for types 0 and 1. Type 1 gets no content
 * binding here.
 */
package app.chat.adapter;

import android.animation.ValueAnimator;

import com.google.android.gms.internal.measurement.m3_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.chat.data.ChatItemBean;
import com.talralor.haiv2.databinding.ChatItemVideoCallSenderBinding;

import java.util.Random;

import animation.ProgressUpdateListener;
import androidx.viewbinding.ViewBinding;
import util.Analytics;

public final class StatusMessageHolder extends BaseMessageHolder {
    /**
     * Fixed per holder; bindMessage treats any value other than 0 as the call row.
     */
    public final int type;

    public StatusMessageHolder(MessageActionListener messageActionListener, ViewBinding binding, int i) {
        super(messageActionListener, binding);
        this.type = i;
    }

    @Override
    public final void onBindData(Object obj) {
        switch (this.type) {
            case 0:
                bindMessage((ChatItemBean) obj);
                return;
            case 2:
                bindMessage((ChatItemBean) obj);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItemUpdated(Object obj) {
        switch (this.type) {
            case 0:
                ChatItemBean bean = (ChatItemBean) obj;
                bindAvatar(bean);
                return;
            case 1:
                ChatItemBean chatItemBean = (ChatItemBean) obj;
                bindAvatar(chatItemBean);
                return;
            default:
                return;
        }
    }

    public final void bindMessage(ChatItemBean chatItemBean) {
        switch (this.type) {
            case 0: {
                // Fake progress from 0 to 95 over a random 9 to 24 seconds
                int seconds = new Random().nextInt(16) + 9;
                ValueAnimator animator = ValueAnimator.ofInt(0, 95);
                animator.setDuration(seconds * 1000L);
                // A new animator is created and started on each bind of a type 0 row.
                animator.addUpdateListener(new ProgressUpdateListener(this, 5));
                animator.start();
                return;
            }
            default: {
                // This cast holds because the adapter creates type 2 holders only over
                // ChatItemVideoCallSenderBinding.
                ChatItemVideoCallSenderBinding callBinding = (ChatItemVideoCallSenderBinding) this.binding;
                BaseMessageHolder.bindShareCheck(callBinding.ivShareCheck, chatItemBean);
                // content must be non-null, since startsWith is called on it next.
                callBinding.tvContent.setText(chatItemBean.content);
                // Content starting with "Voice" gets the call icon, anything else the video icon
                if (chatItemBean.content.startsWith("Voice")) {
                    Analytics.setDrawable(callBinding.tvContent, R.drawable.ic_call_white, 24, 24, m3_2.t(2));
                } else {
                    Analytics.setDrawable(callBinding.tvContent, R.drawable.ic_video_white, 24, 24, m3_2.t(2));
                }
                // The long-click goes on the content text, not the whole row, with kind 2 so
                // MessageLongClickListener casts the holder back to this class.
                callBinding.tvContent.setOnLongClickListener(new MessageLongClickListener(this, chatItemBean, 2));
                return;
            }
        }
    }
}
