/*
 * Handles a button click in a dialog. It forwards the click to an optional wrapped listener and
 * then dismisses the dialog. The actionType fixed at construction only decides which analytics
 * event is sent. Type 0 tracks a regen-popup OK event before forwarding, type 4 logs a
 * challenge-fail OK event after forwarding, and every other value only forwards and dismisses.
 */
package app.diamond;

import android.app.Dialog;
import android.view.View;

import analytics.EventLogger;
import appbar.BaseDialog;
import analytics.AnalyticsTracker;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values other than 0 and 4 all behave the same.
     */
    public final int actionType;
    /**
     * May be null. In that case a click only logs the event for its type, if any, and dismisses
     * the dialog.
     */
    public final View.OnClickListener listener;
    public final Dialog dialog;

    public DialogClickListener(View.OnClickListener onClickListener, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.listener = onClickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionType;
        Dialog dialog = this.dialog;
        View.OnClickListener listener = this.listener;
        switch (action) {
            case 0:
                AnalyticsTracker.trackEvent("Dream_RegenPopup_OK", "event_name");
                if (listener != null) {
                    listener.onClick(view);
                }
                // In every branch, dismiss runs after the wrapped listener, so that listener still
                // sees the dialog showing.
                dialog.dismiss();
                break;
            case 1:
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                break;
            case 2:
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                break;
            case 3:
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                break;
            case 4:
                if (listener != null) {
                    listener.onClick(view);
                }
                // This event is built and sent after the wrapped listener has run but before the
                // dialog closes.
                EventLogger eventLogger = new EventLogger();
                eventLogger.addParam("Click_Challenge_Fail_OK", "event_name");
                eventLogger.build().send();
                dialog.dismiss();
                break;
            default:
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
                break;
        }
    }
}
