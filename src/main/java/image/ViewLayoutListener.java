/*
 * One layout-change listener with three behaviours selected by kind. Kinds 0 and 1 come from the
 * drawable constructor. Once layout gives the view a measured size they load the drawable through
 * Glide into an ImageTarget, and kind 0 adds a center crop. The adapter constructor sets kind 2,
 * which waits until the frame has a parent and then passes the view holder to
 * FragmentStateAdapter.onViewAttachedToWindow.
 */
package image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import app.bridelia.ImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final View view;
    /**
     * Holds the drawable for kinds 0 and 1 and the view holder for kind 2.
     */
    public final Object value;
    /**
     * Holds the String for kinds 0 and 1 and the adapter for kind 2.
     */
    public final Object payload;

    /**
     * index must be 0 or 1; any other value reaches the default branch, whose cast of the String
     * payload throws once the view has a parent.
     */
    public ViewLayoutListener(View view, Drawable drawable, String payload, int index) {
        this.kind = index;
        this.view = view;
        this.value = drawable;
        this.payload = payload;
    }

    public ViewLayoutListener(
            androidx.viewpager2.adapter.FragmentStateAdapter listener,
            FrameLayout frameLayout,
            androidx.viewpager2.adapter.FragmentViewHolder handler) {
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
            // Kind 2 and any unlisted value stay registered through layout passes until the frame
            // has a parent, so the holder is passed on only once the frame is attached.
            default:
                if (target.getParent() != null) {
                    target.removeOnLayoutChangeListener(this);
                    androidx.viewpager2.adapter.FragmentStateAdapter adapter = (androidx.viewpager2.adapter.FragmentStateAdapter) payload;
                    adapter.onViewAttachedToWindow((androidx.viewpager2.adapter.FragmentViewHolder) value);
                }
                break;
            case 1:
                // Plain load with no transformation, sized to the measured view.
                target.removeOnLayoutChangeListener(this);
                RequestBuilder request =
                        (RequestBuilder) Glide.with(target)
                                .load((Drawable) value)
                                .override(target.getMeasuredWidth(), target.getMeasuredHeight());
                ImageTarget imageTarget = new ImageTarget(this, 5);
                request.into(imageTarget);
                break;
            case 0:
                target.removeOnLayoutChangeListener(this);
                // asDrawable fixes the resource type before the CenterCrop transform and override
                // are applied.
                RequestBuilder centerCropRequest =
                        (RequestBuilder)
                                ((RequestBuilder)
                                        Glide.with(target).asDrawable().load((Drawable) value).transform(
                                                new CenterCrop()))
                                        .override(target.getMeasuredWidth(), target.getMeasuredHeight());
                ImageTarget centerCropTarget = new ImageTarget(this, 3);
                centerCropRequest.into(centerCropTarget);
                break;
        }
    }
}
