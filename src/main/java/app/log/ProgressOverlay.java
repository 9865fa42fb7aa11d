/*
 * Manages one overlay view inside a parent ViewGroup, which attachToActivity sets to the
 * activity's decor view. attachToActivity also moves any existing view into the new parent.
 * ensureView inflates the default progress layout only when a parent exists and no view does, and
 * setVisible switches the view between VISIBLE and GONE. Every newly attached view starts GONE, so
 * it stays hidden until setVisible(true) is called.
 */
package app.log;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talralor.haiv2.R;

public class ProgressOverlay {

    public boolean visible = false;

    public View view;

    public ViewGroup parent;

    public final void attachView(View view, ViewGroup.LayoutParams layoutParams) {
        // Passing the current view again does nothing. A different view first removes the old one
        // from the parent, so only one overlay is attached at a time.
        if (this.view != view) {
            if(this.view != null && this.parent != null) {
                this.parent.removeView(this.view);
            }

            this.view = view;

            // Without a parent the view is only stored; attachToActivity adds it later.
            if (this.parent != null) {
                this.parent.addView(this.view, layoutParams);
            }

            this.view.setVisibility(View.GONE);
        }
    }

    public final void ensureView() {
        if (this.parent != null && this.view == null) {
            View view2 = LayoutInflater.from(this.parent.getContext())
                    .inflate(R.layout.nomarl_progressbar, this.parent, false);

            attachView(view2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // The listener returns true, so touches stop at the overlay.
            view2.setOnTouchListener(new ConsumeTouchListener(true));
        }

    }

    public final void attachToActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (this.parent != decorView) {
            if (this.view != null && this.parent != null) {
                this.parent.removeView(this.view);
            }
            this.parent = decorView;
            if (this.view != null && decorView != null) {
                // A view moved here is added with default layout parameters, not the MATCH_PARENT
                // parameters that attachView uses.
                this.parent.addView(this.view);
            }
        }
    }

    public final void setVisible(boolean visible) {
        // Before any view exists the call is ignored and the visible flag is not updated.
        if (this.view == null)
            return;

        if (this.visible != visible) {
            this.visible = visible;
        }
        if (visible) {
            this.view.setVisibility(View.VISIBLE);
        } else {
            this.view.setVisibility(View.GONE);
        }
    }
}
