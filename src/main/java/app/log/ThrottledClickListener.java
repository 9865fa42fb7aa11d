package app.log;

import android.view.View;

/**
 * Throttle click events to prevent rapid consecutive clicks.
 */
public final class ThrottledClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public long lastClickTime = 0;

    public ThrottledClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Only allow click if more than 1 second has passed since last click
        if (currentTime - lastClickTime > 1000) {
            // The timestamp is taken before the delegate runs. Clicks exactly 1000 ms apart are
            // dropped, since the test is strict.
            lastClickTime = currentTime;
            listener.onClick(v);
        }
    }
}
