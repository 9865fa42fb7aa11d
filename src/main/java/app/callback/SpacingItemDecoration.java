/*
 * RecyclerView decoration that spaces items either along a list or across a grid, with mode
 * choosing the case. Mode 0 is set by the Context constructors. It gives item 0 firstRowSpacing,
 * item 1 an optional value stored in spanCount, and later items spacing, on the top edge when
 * layoutFlag is 1 and on the left edge otherwise. Mode 1 comes from the int-only constructor. It
 * splits the horizontal total held in layoutFlag across the columns and gives the first row
 * firstRowSpacing on top.
 */
package app.callback;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int firstRowSpacing;
    public final int layoutFlag;
    public int spanCount;
    public final int spacing;
    public int mode;

    public SpacingItemDecoration(Context context, int firstRowSpacing, int spacing) {
        // Delegates with layoutFlag 0, so items built this way are offset on their left edge.
        this(context, firstRowSpacing, spacing, 0);
        mode = 0;
    }

    public SpacingItemDecoration(int spanCount, int spacing, int layoutFlag, int firstRowSpacing) {
        super();
        this.mode = 1;
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.layoutFlag = layoutFlag;
        this.firstRowSpacing = firstRowSpacing;
    }

    public SpacingItemDecoration(Context context, int firstRowSpacing, int spacing, int layoutFlag) {
        super();
        mode = 0;
        // A value of -1 disables the item-1 value: the vertical branch needs spanCount >= 0 and
        // the horizontal branch needs spanCount > 0.
        spanCount = -1;
        this.firstRowSpacing = m1_2.D(context, (float) firstRowSpacing);
        this.spacing = m1_2.D(context, (float) spacing);
        this.layoutFlag = layoutFlag;
    }

    public SpacingItemDecoration(Context context) {
        super();
        mode = 0;
        spanCount = -1;
        float zero = (float) 0;
        firstRowSpacing = m1_2.D(context, zero);
        spacing = m1_2.D(context, (float) 12);
        // Here spanCount holds m1_2.D(context, 0). With layoutFlag 1 the vertical branch accepts
        // it whenever it is >= 0 and uses it as item 1's top offset.
        spanCount = m1_2.D(context, zero);
        layoutFlag = 1;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        switch (mode) {
            case 0: {
                super.getItemOffsets(outRect, view, parent, state);
                // A view with no adapter position gives -1, which matches neither 0 nor 1 and so
                // gets spacing.
                int position = parent.getChildAdapterPosition(view);
                if (layoutFlag == 1) {
                    if (position == 0) {
                        outRect.top = firstRowSpacing;
                    } else if (position == 1 && spanCount >= 0) {
                        outRect.top = spanCount;
                    } else {
                        outRect.top = spacing;
                    }
                } else {
                    if (position == 0) {
                        outRect.left = firstRowSpacing;
                    } else if (position == 1 && spanCount > 0) {
                        outRect.left = spanCount;
                    } else {
                        outRect.left = spacing;
                    }
                }
                break;
            }
            default: {
                int position = parent.getChildAdapterPosition(view);
                // spanCount must be non-zero in mode 1, or % throws ArithmeticException. Example:
                // spanCount 3, layoutFlag 30, position 4 gives column 1, left = 30/3 = 10 and
                // right = 30 - 60/3 = 10. Because 4 >= 3, the item is past the first row and gets
                // spacing on top.
                int column = position % spanCount;
                outRect.left = column * layoutFlag / spanCount;
                outRect.right = layoutFlag - (column + 1) * layoutFlag / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                } else {
                    outRect.top = firstRowSpacing;
                }
                break;
            }
        }
    }
}
