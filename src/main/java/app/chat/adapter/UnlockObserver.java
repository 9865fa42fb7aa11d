/*
 * Result callback for an unlock request: on a true result it clears the item's lock flag and has
 * the owning holder redraw its content, while a false result changes nothing.
 */
package app.chat.adapter;

import network.ResultCallback;

import com.talralor.haiv2.chat.data.ChatItemBean;

public final class UnlockObserver extends ResultCallback {
    public final UnlockImageClickListener owner;

    public UnlockObserver(UnlockImageClickListener unlockImageClickListener) {
        super(1);
        this.owner = unlockImageClickListener;
    }

    @Override
    public final void onNext(Object obj) {
        Boolean unlocked = (Boolean) obj;
        if (unlocked) {
            UnlockImageClickListener unlockImageClickListener = this.owner;
            ChatItemBean chatItemBean = unlockImageClickListener.chatItem;
            // unlocked is true here, so isLock always becomes false.
            chatItemBean.isLock = !unlocked;
            unlockImageClickListener.owner.bindContent(unlockImageClickListener.chatItem);
        }
    }
}
