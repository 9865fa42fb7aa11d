/*
 * Glide target that sets a loaded drawable as a view's background. The kind value picks a branch
 * in both switches, but every branch does the same thing, so the visible result does not depend on
 * it.
 */
package image;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class BackgroundTarget extends CustomTarget<Drawable> {
    public final int kind;
    public final View view;

    /**
     * Any kind other than 0 or 1 falls to the default branch in both switches.
     */
    public BackgroundTarget(View view, int kind) {
        super();
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // The drawable is passed on unchanged and the transition is ignored, so the background
        // swaps with no animation.
        switch (this.kind) {
            case 0:
                this.applyBackground((Drawable) resource);
                return;
            case 1:
                this.applyBackground((Drawable) resource);
                return;
            default:
                this.applyBackground((Drawable) resource);
                return;
        }
    }

    /**
     * Clearing the load leaves the view's current background in place.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {}

    public final void applyBackground(Drawable drawable) {
        switch (this.kind) {
            case 0:
                this.view.setBackground(drawable);
                break;
            case 1:
                this.view.setBackground(drawable);
                break;
            default:
                this.view.setBackground(drawable);
                break;
        }
    }
}
