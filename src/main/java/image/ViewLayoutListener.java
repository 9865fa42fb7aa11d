package image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import app.bridelia.ImageTarget;

import com.bumptech.glide.l_2;

import x6.g_2;

/**
 * Defers work until the view has been laid out; kind selects which action runs.
 */
public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View view;
    public final Object value;
    public final Object payload;

    /**
     * index becomes kind, and only 0 and 1 load the drawable; payload is not read by those
     * branches.
     */
    public ViewLayoutListener(View view, Drawable drawable, String payload, int index) {
        this.kind = index;
        this.view = view;
        this.value = drawable;
        this.payload = payload;
    }

    /**
     * Always kind 2, which falls to the default branch.
     */
    public ViewLayoutListener(
            androidx.viewpager2.adapter.e_2 listener,
            FrameLayout frameLayout,
            androidx.viewpager2.adapter.f_2 handler) {
        this.kind = 2;
        this.payload = listener;
        this.view = frameLayout;
        this.value = handler;
    }

    @Override
    public final void onLayoutChange(
            View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        int kind = this.kind;
        Object value = this.value;
        View target = this.view;
        switch (kind) {
            default:
                // Until the view has a parent, the listener stays registered and tries again on
                // the next layout.
                if (target.getParent() != null) {
                    target.removeOnLayoutChangeListener(this);
                    androidx.viewpager2.adapter.e_2 adapter = (androidx.viewpager2.adapter.e_2) payload;
                    adapter.f((androidx.viewpager2.adapter.f_2) value);
                }
                break;
            case 1:
                // Removed before loading, so each registration loads only once.
                target.removeOnLayoutChangeListener(this);
                // Measured size is known only after layout, which is why the request waits for it.
                l_2 request =
                        (l_2) com.bumptech.glide.c_2.f(target)
                                .m((Drawable) value)
                                .q(target.getMeasuredWidth(), target.getMeasuredHeight());
                ImageTarget imageTarget = new ImageTarget(this, 5);
                request.O(imageTarget, request);
                break;
            case 0:
                target.removeOnLayoutChangeListener(this);
                // Same as kind 1, but the request goes through k() and an extra g_2 transform,
                // using target variant 3.
                l_2 centerCropRequest =
                        (l_2)
                                ((l_2)
                                        com.bumptech.glide.c_2.f(target).k().Q((Drawable) value).D(
                                                new g_2()))
                                        .q(target.getMeasuredWidth(), target.getMeasuredHeight());
                ImageTarget centerCropTarget = new ImageTarget(this, 3);
                centerCropRequest.O(centerCropTarget, centerCropRequest);
                break;
        }
    }
}
