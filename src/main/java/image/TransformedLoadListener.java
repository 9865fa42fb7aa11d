/*
 * Follows the same delayed-load pattern as the rounded-corner listener, but with a transformation
 * supplied by the caller. It waits for a layout change, removes itself, and loads the drawable
 * through Glide with the given RoundedCornersTransformation. The request is sized to the view's
 * measured dimensions and goes into an ImageTarget.
 */
package image;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.bridelia.ImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class TransformedLoadListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final RoundedCornersTransformation transformation;
    public final String key;

    public TransformedLoadListener(
            View view, Drawable drawable, RoundedCornersTransformation transformation, String key) {
        this.view = view;
        this.drawable = drawable;
        this.transformation = transformation;
        this.key = key;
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
        // Detaching before loading means only the first layout pass starts a request.
        view.removeOnLayoutChangeListener(this);
        // override passes the measured size, which becomes outWidth and outHeight for the
        // transformation's crop and radius scaling.
        RequestBuilder request =
                (RequestBuilder)
                        ((RequestBuilder)
                                Glide.with(view)
                                        .load(drawable)
                                        .transform(transformation))
                                .override(view.getMeasuredWidth(), view.getMeasuredHeight());
        ImageTarget imageTarget = new ImageTarget(this, 6);
        request.into(imageTarget);
    }
}
