/*
 * Provides static helpers for a pull-to-refresh layout and an Interpolator for its motion.
 * canRefresh and canLoadMore walk the view tree under a touch point, entering the topmost visible
 * child that contains it and shifting the point into that child's coordinates, to decide whether
 * the content is at its top or bottom edge. isPointInChild does the hit test and shift for both
 * walks.
 */
package scroll;

import android.content.res.Resources;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.ScrollingView;

import com.talralor.haiv2.R;

import util.EventBuilderHelper;

import refresh.RefreshComponent;

public final class OverScrollHelper implements Interpolator {
    public static final float density = Resources.getSystem().getDisplayMetrics().density;
    public static final float normalizer = 1.0f / viscousFluid(1.0f);
    /**
     * Defined so that normalizer * viscousFluid(1) + offset is 1, which makes getInterpolation(1)
     * return 1.
     */
    public static final float offset = 1.0f - (normalizer * viscousFluid(1.0f));

    public static boolean canLoadMore(View view, PointF point, boolean isLoadMoreEnabled) {
        // A visible view that can still scroll down blocks load-more; visibility 0 is VISIBLE.
        if (view.canScrollVertically(1) && view.getVisibility() == 0) {
            return false;
        }
        if (view instanceof ViewGroup && point != null) {
            PointF childPoint = new PointF();
            boolean isContentView = !(view instanceof RefreshComponent) && ((view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild));
            // Recognised scrolling views are judged whole; other groups hand the check to the
            // child under the point.
            if (!isContentView) {
                ViewGroup parent = (ViewGroup) view;
                int count = parent.getChildCount();
                // Walks from the last child, drawn on top, so the frontmost hit child decides.
                while (count > 0) {
                    count--;
                    View child = parent.getChildAt(count);
                    if (isPointInChild(parent, child, point.x, point.y, childPoint)) {
                        Object tag = child.getTag(R.id.srl_tag);
                        // A child tagged fixed or fixed-top ends the walk and blocks load-more.
                        if (!"fixed".equals(tag) && !"fixed-top".equals(tag)) {
                            point.offset(childPoint.x, childPoint.y);
                            boolean canLoadChild = canLoadMore(child, point, isLoadMoreEnabled);
                            // Restores the shared PointF so the caller sees it unchanged after the
                            // recursion.
                            point.offset(-childPoint.x, -childPoint.y);
                            return canLoadChild;
                        }
                        return false;
                    }
                }
            }
        }
        // Reached when no child decides: allowed if load-more is enabled or the view can scroll
        // up.
        return isLoadMoreEnabled || view.canScrollVertically(-1);
    }

    /**
     * Unlike canLoadMore, this descends into every ViewGroup, scrolling ones included; fixed and
     * fixed-bottom tags block refresh, and true is returned when no child decides.
     */
    public static boolean canRefresh(View view, PointF point) {
        if (view.canScrollVertically(-1) && view.getVisibility() == 0) {
            return false;
        }
        if (view instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = viewGroup.getChildCount();
            PointF childPoint = new PointF();
            while (i > 0) {
                i--;
                View child = viewGroup.getChildAt(i);
                if (isPointInChild(viewGroup, child, point.x, point.y, childPoint)) {
                    Object tag = child.getTag(R.id.srl_tag);
                    if ("fixed".equals(tag) || "fixed-bottom".equals(tag)) {
                        return false;
                    }
                    point.offset(childPoint.x, childPoint.y);
                    boolean canLoadChild = canRefresh(child, point);
                    point.offset(-childPoint.x, -childPoint.y);
                    return canLoadChild;
                }
            }
        }
        return true;
    }

    public static int dp2px(float dpVal) {
        // Rounds to nearest for positive values: at density 2.0, 8.25 dp gives 16.5 + 0.5, so 17
        // px.
        return (int) ((density * dpVal) + 0.5f);
    }

    public static boolean isScrollableView(View view) {
        boolean supportedScrollingView;
        boolean isRefreshComponent = view instanceof RefreshComponent;
        if (isRefreshComponent) {
            return false;
        }
        if (!isRefreshComponent) {
            supportedScrollingView = (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof ScrollingView) || (view instanceof WebView) || (view instanceof NestedScrollingChild);
        } else {
            supportedScrollingView = true;
        }
        return supportedScrollingView || (view instanceof ViewPager) || (view instanceof NestedScrollingParent);
    }

    public static boolean isPointInChild(View parent, View child, float x, float y, PointF point) {
        if (child.getVisibility() != 0) {
            return false;
        }
        float[] points = {x, y};
        // Example: x = 50, parent scrollX 0 and child left 20 give a child-local x of 30, inside
        // when the child is wider than 30.
        points[0] = parent.getScrollX() - child.getLeft() + x;
        points[1] += (float) (parent.getScrollY() - child.getTop());
        boolean inBounds = points[0] >= 0.0f && points[1] >= 0.0f && points[0] < ((float) child.getWidth()) && points[1] < ((float) child.getHeight());
        if (inBounds) {
            // Stores the parent-to-child shift, -20 in that example, which callers add to the
            // touch point.
            point.set(points[0] - x, points[1] - y);
        }
        return inBounds;
    }

    public static int measureHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Without layout params the view is measured match-parent wide and wrap-content high.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(-1, -2);
        }
        int spec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int height = lp.height;
        // A positive height is measured exactly; zero, wrap or match values get an unspecified
        // spec so the view reports its natural height.
        if (height > 0) {
            view.measure(spec, View.MeasureSpec.makeMeasureSpec(height, 1073741824));
        } else {
            view.measure(spec, View.MeasureSpec.makeMeasureSpec(0, 0));
        }
        return view.getMeasuredHeight();
    }

    public static float viscousFluid(float x) {
        float x2 = x * 8.0f;
        // Inputs below 0.125 take this branch; larger ones go through EventBuilderHelper.combine
        // with e raised to 1 - 8x.
        if (x2 < 1.0f) {
            return x2 - (1.0f - ((float) Math.exp((double) (-x2))));
        }
        return EventBuilderHelper.combine(1.0f, (float) Math.exp((double) (1.0f - x2)), 0.63212055f, 0.36787945f);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        float interpolation = normalizer * viscousFluid(input);
        // Only positive results get offset, so input 0 still returns 0.
        if (interpolation > 0.0f) {
            return interpolation + offset;
        }
        return interpolation;
    }
}
