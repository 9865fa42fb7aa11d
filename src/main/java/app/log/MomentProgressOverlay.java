/*
 * Adds a moment-creation progress view to ProgressOverlay. ensureMomentView inflates and attaches
 * that view once and keeps its progress bar, and resetProgress restarts the bar. The layout is
 * inflated from parent's context, so attachToActivity must run before ensureMomentView.
 */
package app.log;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talralor.haiv2.R;
import com.talralor.haiv2.create.moment.MomentGenerateProgressBar;

public final class MomentProgressOverlay extends ProgressOverlay {

    public MomentGenerateProgressBar progressBar;

    public final void ensureMomentView(boolean z) {
        if (view == null) {

            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View view2 = from.inflate(R.layout.moment_create_progress_view, parent, false);

            attachView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            this.progressBar = (MomentGenerateProgressBar) view2.findViewById(R.id.common_loading);
            // z controls whether the overlay consumes touches and so blocks interaction with the
            // views beneath it.
            view2.setOnTouchListener(new ConsumeTouchListener(z));

        }
    }

    public final void resetProgress() {
        MomentGenerateProgressBar progressBar2 = this.progressBar;
        // Returns without effect until ensureMomentView has found a progress bar.
        if (progressBar2 == null) {
            return;
        }
        // Stops the bar, sets progress to 0 and records now as the last update time. It then
        // schedules message 1 after completeProgress milliseconds.
        progressBar2.running = false;

        progressBar2.setProgress(0);

        progressBar2.lastUpdateTime = System.currentTimeMillis();
        // Removing any pending message 1 first keeps a single scheduled update, so repeated resets
        // do not stack.
        progressBar2.progressHandler.removeMessages(1);
        progressBar2.progressHandler.sendEmptyMessageDelayed(1, progressBar2.completeProgress);
    }
}
