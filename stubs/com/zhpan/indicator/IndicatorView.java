// Stand-in for IndicatorView (com.zhpan.indicator), which Maven Central doesn't serve.
// One dot per page of the ViewPager2 it is set up with; the dot of the page shown is wider and
// brighter.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Draws one rounded bar per adapter item, centred in the padded width, with the selected page's
 * bar b.j wide and the others b.i. The colours are fixed here, while the library lets the colours
 * and the indicator style be set.
 */
public class IndicatorView extends View {
    public final IndicatorOptions b = new IndicatorOptions();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 pager;
    private RecyclerView.Adapter<?> adapter;
    private int pageCount;
    private int position;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            IndicatorView.this.position = position;
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver countObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCount();
        }
    };

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        b.i = 6 * density;
        b.j = 6 * density;
        normalPaint.setColor(0x66FFFFFF);
        checkedPaint.setColor(0xFFFFFFFF);
    }

    /** Follows the pager's pages; calling it again relinks to the pager's current adapter. */
    public void setupWithViewPager(ViewPager2 viewPager) {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(countObserver);
        }
        pager = viewPager;
        pager.registerOnPageChangeCallback(pageCallback);
        adapter = pager.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(countObserver);
        }
        position = pager.getCurrentItem();
        updateCount();
    }

    private void updateCount() {
        pageCount = pager != null && pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        requestLayout();
        invalidate();
    }

    /**
     * The gap always equals the unselected width b.i, while the library keeps the slider gap as an
     * option of its own.
     */
    private float gap() {
        return b.i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = pageCount == 0 ? 0 : (pageCount - 1) * (b.i + gap()) + b.j;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(b.i) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount <= 0) {
            return;
        }
        float content = (pageCount - 1) * (b.i + gap()) + b.j;
        float left = getPaddingLeft() + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - content) / 2);
        float top = (getHeight() - b.i) / 2;
        float radius = b.i / 2;
        float x = left;
        for (int page = 0; page < pageCount; page++) {
            boolean checked = page == position;
            float width = checked ? b.j : b.i;
            canvas.drawRoundRect(new RectF(x, top, x + width, top + b.i), radius, radius, checked ? checkedPaint : normalPaint);
            x += width + gap();
        }
    }
}
