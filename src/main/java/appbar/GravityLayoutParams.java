/*
 * Margin layout params that add a gravity value, read from XML when inflated, copied from another
 * instance, or set to a fixed value in the no-argument form.
 */
package appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    private static final int DEFAULT_GRAVITY = 0;
    public int gravity = DEFAULT_GRAVITY;

    public GravityLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray a = c.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ActionBarLayout);
        // Reads index 0 of the ActionBarLayout styleable and defaults to 0 when it is unset; the
        // TypedArray must be recycled after reading.
        this.gravity = a.getInt(0, DEFAULT_GRAVITY);
        a.recycle();
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        // Copying from plain params keeps gravity at its default of 0.
        super(source);
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super((ViewGroup.MarginLayoutParams) source);
        this.gravity = source.gravity;
    }

    public GravityLayoutParams() {
        super(-2, -2);
        this.gravity = 8388627;
    }
}
