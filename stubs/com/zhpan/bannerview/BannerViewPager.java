// Stand-in for BannerViewPager (com.zhpan.bannerview), which Maven Central doesn't serve.
// A banner: a ViewPager2 (f) that, while attached and given more than one page, moves to the
// next page every n milliseconds and wraps round to the first.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class BannerViewPager extends FrameLayout {
    /** Milliseconds each page is shown. */
    public static final long n = 3000L;
    public final ViewPager2 f;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = f.getAdapter() != null ? f.getAdapter().getItemCount() : 0;
            if (count > 1) {
                f.setCurrentItem((f.getCurrentItem() + 1) % count, f.getCurrentItem() + 1 < count);
            }
            postDelayed(this, n);
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new ViewPager2(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(advance, n);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
