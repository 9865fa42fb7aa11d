/*
 * View group that places children left to right and wraps them onto a new row when the next child
 * would pass the right padding. onMeasure counts wrapped rows, stops at maxLines and reports the
 * full available width with the summed row heights. onLayout positions every non-GONE child with
 * the same wrapping rule. setAdapter rebuilds the children from a BaseAdapter.
 */
package com.talralor.haiv2.base.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.core.ThemeAttrs;

public class FlowLayout extends ViewGroup {
    public float lineSpacing = 0;
    public float itemSpacing = 0;
    public int maxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Values are read from ThemeAttrs.dimenAttrs by index, with defaults of 0, 0 and no line
        // limit; the TypedArray is recycled once they are read.
        TypedArray array = context.obtainStyledAttributes(attrs, ThemeAttrs.dimenAttrs);
        lineSpacing = array.getDimensionPixelSize(4, 0);
        itemSpacing = array.getDimensionPixelSize(0, 0);
        maxLines = array.getInt(3, Integer.MAX_VALUE);
        array.recycle();

    }

    @Override
    public final LayoutParams generateLayoutParams(AttributeSet attr) {
        // Margins are parsed from XML, but measuring and layout here use only measured sizes,
        // padding and spacing.
        return new MarginLayoutParams(getContext(), attr);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {

        int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();
        int lineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {

                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                // Spacing is skipped only for index 0. Take width 300, padding 10 per side,
                // spacing 8 and widths 120, 120, 50: the children sit at 10-130 and 138-258, and
                // the third would end at 266+50+10 = 326 > 300, so it wraps.
                float newChildXPos = xPos + (i == 0 ? 0 : itemSpacing);
                // If it can't be placed in the current row, foldback
                int newXPos;
                if (newChildXPos + childWidth + getPaddingRight() > width) {
                    newXPos = getPaddingLeft();
                    // The new row starts below the tallest child of the previous row plus
                    // lineSpacing, with no spacing before its first child.
                    yPos += lineHeight + lineSpacing;
                    lineHeight = childHeight;
                } else {
                    newXPos = (int) newChildXPos;
                    lineHeight = Math.max(lineHeight, childHeight);
                }
                xPos = newXPos + childWidth;

                child.layout(newXPos, yPos, newXPos + childWidth, yPos + childHeight);
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //初始化宽度 = 用户设置的值 or 手机屏幕的宽度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //获得控件宽度
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);

        //初始化宽/高
        int width = 0;
        int height = 0;
        int lines = 0;
        //初始化每行的宽/高
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            //获取View的宽高
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 如果一行放不下 要换行
            float newChildXPos = (i == 0 ? 0 : itemSpacing) + lineWidth + childWidth + getPaddingLeft() + getPaddingRight();
            if (newChildXPos > sizeWidth) {
                lines++;
                if (lines >= maxLines) {
                    break;
                }
                height += lineHeight + lineSpacing;
                lineHeight = childHeight;
                lineWidth = childWidth;
            } else {
                lineWidth = (int) (childWidth + (i == 0 ? 0 : itemSpacing) + lineWidth);
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }

        //根据宽/高，计算控件宽度、高度
        width = sizeWidth;
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // Width is always the spec size whatever its mode, while resolveSize fits the height to
        // the spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    public void setAdapter(BaseAdapter adapter) {
        // Each item is created once with no convert view, and no observer is registered, so data
        // changes show only after setAdapter is called again.
        removeAllViews();
        int size = adapter.getCount();
        for (int i = 0; i < size; i++) {
            View view = adapter.getView(i, null, this);
            addView(view);
        }
        requestLayout();
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }
}
