package image;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.bridelia.ImageTarget;

import com.bumptech.glide.l_2;

/**
 * One-shot layout listener that loads the drawable through the given RoundedCornersTransformation.
 */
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
        // Removed first, so one registration triggers exactly one load.
        view.removeOnLayoutChangeListener(this);
        // The measured size becomes the output size, so the transformation's crop follows the
        // view's shape.
        l_2 request =
                (l_2)
                        ((l_2)
                                com.bumptech.glide.c_2.f(view)
                                        .m(drawable)
                                        .D(transformation))
                                .q(view.getMeasuredWidth(), view.getMeasuredHeight());
        ImageTarget imageTarget = new ImageTarget(this, 6);
        request.O(imageTarget, request);
    }
}
