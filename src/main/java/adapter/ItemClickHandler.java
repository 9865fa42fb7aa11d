package adapter;

import android.view.View;

/**
 * Told which row of a list was tapped.
 */
public interface ItemClickHandler {
    void onItemClick(ChallengeAdapter adapter, View view, int position);
}
