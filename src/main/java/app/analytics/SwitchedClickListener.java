package app.analytics;

import android.view.View;

import adapter.ChallengeAdapter;
import adapter.ItemClickHandler;
import app.bridelia.BrideLiaChatFragment;

/**
 * Row taps of a list; kind 15 is the story chat: tapping a message advances the story, as a tap
 * on the empty space does.
 */
public final class SwitchedClickListener implements ItemClickHandler {
    public final Object owner;
    public final int kind;

    public SwitchedClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(ChallengeAdapter adapter, View view, int position) {
        ((BrideLiaChatFragment) owner).emptyTapAction.run();
    }
}
