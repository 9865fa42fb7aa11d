/*
 * Delays a rounded-corner image load until the view has been laid out, so the request can be sized
 * to the view's measured width and height. On the first layout change the listener detaches
 * itself. It then asks Glide to center-crop the drawable and round all four corners by radius, and
 * the result goes into an ImageTarget built from this listener.
 */
package image;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.bridelia.ImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class RoundedCornerLoadListener implements View.OnLayoutChangeListener {

    public final View view;
    public final Drawable drawable;
    public final float radius;
    public final String key;

    public RoundedCornerLoadListener(
            View view, Drawable drawable, float radius, String belongTo) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
        key = belongTo;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oleft,
            int otop,
            int oright,
            int obottom) {
        View view = this.view;
        // Removing the listener first makes the load run once; otherwise every later layout pass
        // would start another request.
        view.removeOnLayoutChangeListener(this);
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image;
        // radius is truncated to int, e.g. 12.7 becomes 12. Measured sizes are read after layout,
        // so they reflect the laid-out view.
        RequestBuilder request =
                (RequestBuilder)
                        ((RequestBuilder)
                                Glide.with(view)
                                        .load(drawable)
                                        .transform(
                                                new CenterCrop(),
                                                new RoundedCorners((int) radius)))
                                .override(view.getMeasuredWidth(), view.getMeasuredHeight());
        ImageTarget imageTarget = new ImageTarget(this, 4);
        request.into(imageTarget);
    }
}
