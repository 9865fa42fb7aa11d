// Stand-in for DslTabLayout (com.angcyo.tablayout), which Maven Central doesn't serve.
// A row of tabs: its child views. A tap on a tab selects it: the tab is marked selected
// (setSelected, so its selectors restyle it), a line slides under it, the selection listeners
// hear (fromIndex, toIndex, reselect, fromUser), and a bound ViewPager2 moves to that page;
// the tabs follow the pager in turn. p() puts a badge on a tab ("" a dot, null none).
package com.angcyo.tablayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Every selection goes through select, whether it comes from a click listener attached in
 * onViewAdded, from the pager's page callback through m, or from the selection posted after the
 * first layout. select calls the listeners even on a reselect, but it only moves the indicator on
 * a change, with no slide when nothing was selected before. It then moves the pager only when the
 * pager shows another page and its adapter holds that index. Because m ignores a position that is
 * already selected, the pager and the tabs don't call each other in a loop. Badges are keyed by
 * tab index and drawn at each tab's top right.
 */
public class DslTabLayout extends LinearLayout {
    private final DslTabIndicator tabIndicator = new DslTabIndicator();
    private final List<Function4<? super Integer, ? super Integer, ? super Boolean, ? super Boolean, ?>> listeners =
            new ArrayList<>();
    private final SparseArray<String> badges = new SparseArray<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint badgeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private ViewPager2 viewPager;
    private boolean smoothScroll;
    private int currentItemIndex = -1;
    private int fromIndex = -1;
    private float progress = 1f;
    private ValueAnimator animator;

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(0xFFFFFFFF);
        badgePaint.setColor(0xFFFF3B30);
        badgeTextPaint.setColor(0xFFFFFFFF);
        badgeTextPaint.setTextSize(10 * context.getResources().getDisplayMetrics().scaledDensity);
        badgeTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public DslTabIndicator getTabIndicator() {
        return tabIndicator;
    }

    public int getCurrentItemIndex() {
        return currentItemIndex;
    }

    /** Listens to selections: (fromIndex, toIndex, reselect, fromUser). */
    public void addOnTabSelectListener(Function4<? super Integer, ? super Integer, ? super Boolean, ? super Boolean, ?> listener) {
        listeners.add(listener);
    }

    /** Binds a pager: a selected tab shows its page and a shown page selects its tab. */
    public void setupViewPager(ViewPager2 pager, boolean smoothScroll) {
        this.viewPager = pager;
        this.smoothScroll = smoothScroll;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                m(DslTabLayout.this, position);
            }
        });
        if (getChildCount() > 0) {
            select(pager.getCurrentItem(), false);
        }
    }

    /** Selects the tab of the page the pager shows. */
    public static void m(DslTabLayout tabLayout, int position) {
        if (tabLayout.currentItemIndex != position) {
            tabLayout.select(position, false);
        }
    }

    /** Moves the indicator: 0 under the previous tab, 1 under the selected one. */
    public void a(Float value) {
        progress = value;
        invalidate();
    }

    /** Shows text as a badge on the tab at index: "" shows a dot, null removes it. */
    public void p(int index, String text) {
        if (text == null) {
            badges.remove(index);
        } else {
            badges.put(index, text);
        }
        invalidate();
    }

    @Override
    public void onViewAdded(final View child) {
        super.onViewAdded(child);
        child.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                select(indexOfChild(view), true);
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentItemIndex < 0 && getChildCount() > 0) {
            final int first = viewPager != null ? viewPager.getCurrentItem() : 0;
            post(new Runnable() {
                @Override
                public void run() {
                    if (currentItemIndex < 0) {
                        select(first, false);
                    }
                }
            });
        }
    }

    private void select(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = currentItemIndex;
        boolean reselect = index == from;
        if (!reselect) {
            if (from >= 0 && from < getChildCount()) {
                getChildAt(from).setSelected(false);
            }
            getChildAt(index).setSelected(true);
            currentItemIndex = index;
            fromIndex = from;
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(from < 0 ? 0 : 240);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    a((Float) animation.getAnimatedValue());
                }
            });
            animator.start();
        }
        for (Function4<? super Integer, ? super Integer, ? super Boolean, ? super Boolean, ?> listener : new ArrayList<>(listeners)) {
            listener.invoke(from, index, reselect, fromUser);
        }
        if (viewPager != null && viewPager.getCurrentItem() != index && viewPager.getAdapter() != null
                && index < viewPager.getAdapter().getItemCount()) {
            viewPager.setCurrentItem(index, smoothScroll);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View to = currentItemIndex >= 0 ? getChildAt(currentItemIndex) : null;
        if (to != null) {
            float center = (to.getLeft() + to.getRight()) / 2f;
            View from = fromIndex >= 0 ? getChildAt(fromIndex) : null;
            if (from != null && progress < 1f) {
                float fromCenter = (from.getLeft() + from.getRight()) / 2f;
                center = fromCenter + (center - fromCenter) * progress;
            }
            float halfWidth = 8 * density;
            float height = 3 * density;
            float bottom = getHeight() - 2 * density;
            canvas.drawRoundRect(new RectF(center - halfWidth, bottom - height, center + halfWidth, bottom),
                    height / 2, height / 2, indicatorPaint);
        }
        for (int i = 0; i < badges.size(); i++) {
            View tab = getChildAt(badges.keyAt(i));
            if (tab == null) {
                continue;
            }
            String text = badges.valueAt(i);
            float x = tab.getRight() - 6 * density;
            float y = tab.getTop() + 6 * density;
            if (text.isEmpty()) {
                canvas.drawCircle(x, y, 4 * density, badgePaint);
            } else {
                float radius = 8 * density;
                float half = Math.max(radius, badgeTextPaint.measureText(text) / 2 + 4 * density);
                canvas.drawRoundRect(new RectF(x - half, y - radius, x + half, y + radius), radius, radius, badgePaint);
                Paint.FontMetrics metrics = badgeTextPaint.getFontMetrics();
                canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, badgeTextPaint);
            }
        }
    }
}
