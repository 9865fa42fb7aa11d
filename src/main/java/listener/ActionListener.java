package listener;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that runs an action. Tags 3 and 4 are the two ad buttons of the "out of
 * characters" panel (the ad banner and its left image), which both run the same action.
 */
public final class ActionListener implements View.OnClickListener {
    public final int tag;
    public final Function0<?> action;

    public ActionListener(int tag, Function0<?> action) {
        this.tag = tag;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (tag) {
            case 3:
                action.invoke();
                return;
            default:
                action.invoke();
        }
    }
}
