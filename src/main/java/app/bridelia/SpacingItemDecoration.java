/*
 * Spaces the items of a linear RecyclerView. Every item gets largeSpacing after it, and only
 * adapter position 0 also gets smallSpacing before it, so the gap between two items is one
 * largeSpacing and not two. In a vertical list of three items that gives a top of smallSpacing,
 * then largeSpacing below each item.
 */
package app.bridelia;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.m1_2;

/**
 * 适用于线性布局（垂直或水平）的间距装饰器
 * 根据布局方向自动应用不同的间距规则
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int smallSpacing;   //边缘间距（top/left）
    public final int largeSpacing;   //项间距（bottom/right）
    public final int orientation;

    public SpacingItemDecoration(FragmentActivity activity) {
        this.smallSpacing = m1_2.D(activity, 10);   //首项间距
        this.largeSpacing = m1_2.D(activity, 20);   //项间距
        this.orientation = RecyclerView.VERTICAL;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // A view being removed can report RecyclerView.NO_POSITION (-1); it then gets only the
        // trailing spacing.
        final var position = parent.getChildAdapterPosition(view);

        if (orientation == RecyclerView.VERTICAL) {
            /// 垂直布局：所有项设置 bottom，首项设置 top
            outRect.bottom = largeSpacing;  // 所有项底部间距
            if (position == 0) {            // 首项顶部间距
                outRect.top = smallSpacing;
            }
        } else {
            /// 水平布局：所有项设置 right，首项设置 left
            outRect.right = largeSpacing;   // 所有项右侧间距
            if (position == 0) {            // 首项左侧间距
                outRect.left = smallSpacing;
            }
        }
    }
}
