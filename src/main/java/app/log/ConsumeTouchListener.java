package app.log;

import android.view.MotionEvent;
import android.view.View;

/**
 * Dummy OnTouchListener that consumes touch events to prevent them from
 * passing through views (e.g., click events don’t pass through).
 * Used for loading overlays to block user interaction.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {

    /**
     * Whether to consume touch events.
     */
    public final boolean consume;

    public ConsumeTouchListener(boolean consume) {
        this.consume = consume;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true marks the event as handled, so views underneath get nothing. False lets
        // it pass on.
        return this.consume;
    }
}
