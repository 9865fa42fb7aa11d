/*
 * Pre-draw listener on the chat list that compares its height with the last frame. When the height
 * shrinks, it points lastMessageIndex at the last adapter item and asks the activity to scroll to
 * the saved position.
 */
package app.challenge.chat;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;

public final class ChatListPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View listView;
    public final ChallengeChatActivity activity;
    public int lastHeight;

    public ChatListPreDrawListener(ChallengeChatActivity activity, RecyclerView listView) {
        this.activity = activity;
        this.listView = listView;
        // Before layout this can be 0, so the first real layout is a growth and does not scroll.
        this.lastHeight = listView.getHeight();
    }

    @Override
    public final boolean onPreDraw() {
        int currentHeight = this.listView.getHeight();
        int previousHeight = this.lastHeight;
        if (previousHeight != currentHeight) {
            // Only a drop in height counts as the keyboard showing. Example: 1600 to 900 px
            // triggers the scroll, while 900 to 1600 only updates lastHeight.
            boolean keyboardShown = previousHeight > currentHeight;
            if (keyboardShown) {
                ChallengeChatActivity activity = this.activity;
                int lastItemPosition = activity.adapter.getItemCount() - 1;
                activity.viewModel.lastMessageIndex = lastItemPosition;
                ChallengeChatActivity.scrollToSavedPosition(activity);
            }

            this.lastHeight = currentHeight;
        }

        // Returning true lets the current frame draw normally.
        return true;
    }
}
