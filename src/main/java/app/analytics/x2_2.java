package app.analytics;

import app.challenge.StoryViewHolder;

import com.talralor.haiv2.R;
import com.talralor.haiv2.home.story.StoryItemBean;

/**
 * Work a story list posts once a story card is attached (kind 12): the card's follow button is set
 * again from the bean its root view carries, since following may have changed while the card was
 * off screen.
 */
public final class x2_2 implements Runnable {
    public final Object host;
    public final int kind;
    public final Object target;

    public x2_2(Object host, int kind, Object target) {
        this.host = host;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        StoryViewHolder holder = (StoryViewHolder) this.target;
        holder.updateFollowVisibility((StoryItemBean) holder.binding.getRoot().getTag(R.id.itemBean));
    }
}
