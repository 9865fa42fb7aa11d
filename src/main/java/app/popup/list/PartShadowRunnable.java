/*
 * Runs one of two layout steps for a PartShadowPopupView, picked by mode. Mode 1 requires the
 * popup's b.f to be set and reads a rect from b.a(). It then sizes the content view and the
 * implementation view so the content fills the space above or below that rect. It ends by posting
 * a new runnable in mode 2 onto the content view. Any other mode runs k(), h() and e() once,
 * guarded by the v flag, and makes the implementation view fully opaque.
 */
package app.popup.list;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PartShadowRunnable implements Runnable {
    public final PartShadowPopupView popupView;
    /**
     * Selects the branch in run(): 1 does the layout step, and any other value does the finishing
     * step.
     */
    public final int mode;

    public PartShadowRunnable(PartShadowPopupView partShadowPopupView, int i) {
        this.mode = i;
        this.popupView = partShadowPopupView;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                PartShadowPopupView partShadowPopupView = this.popupView;
                // Fails with IllegalArgumentException when b.f is null, before any layout params
                // are read or changed.
                if (partShadowPopupView.b.f == null) {
                    throw new IllegalArgumentException("atView() must be called before show()！");
                }
                // The cast requires the content view's params to be MarginLayoutParams; the height
                // and topMargin set below are written through this object.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) partShadowPopupView.getPopupContentView().getLayoutParams();
                Rect rect = partShadowPopupView.b.a();
                int top = rect.top;
                // halfHeight + top is the rect's vertical center, which is compared below against
                // half the popup's measured height.
                int halfHeight = rect.height() / 2;
                View popupImplView = partShadowPopupView.getPopupImplView();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) popupImplView.getLayoutParams();
                if (layoutParams == null) {
                    // Falls back to wrap-content width and height when the implementation
                    // view has no params yet.
                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Shows above the anchor when its center lies in the lower half, otherwise below it.
                if ((halfHeight + top > partShadowPopupView.getMeasuredHeight() / 2 || PopupPosition.Top == null) && PopupPosition.Bottom != null) {
                    // Content spans from the top down to the anchor and sticks to the bottom.
                    // Example: popup 2000 tall, anchor top 1200, height 100;
                    // 1250 > 1000, so the height is 1200.
                    marginLayoutParams.height = rect.top;
                    // w is set to true on this side and to false on the other side.
                    partShadowPopupView.w = true;
                    layoutParams.gravity = Gravity.BOTTOM;
                    // A cap applies only when the max height is positive: the impl view's height
                    // becomes the smaller of its measured height and the max, e.g. measured 900
                    // and max 600 gives 600. Otherwise the height in the params is left as it was.
                    if (partShadowPopupView.getMaxHeight() > 0) {
                        layoutParams.height = Math.min(popupImplView.getMeasuredHeight(), partShadowPopupView.getMaxHeight());
                    }
                } else {
                    // Content starts at the anchor's bottom and takes the rest.
                    // Example: height 2000, bottom 500 gives topMargin 500 and
                    // height 1500.
                    marginLayoutParams.height = partShadowPopupView.getMeasuredHeight() - rect.bottom;
                    partShadowPopupView.w = false;
                    marginLayoutParams.topMargin = rect.bottom;
                    layoutParams.gravity = Gravity.TOP;
                    if (partShadowPopupView.getMaxHeight() > 0) {
                        layoutParams.height = Math.min(popupImplView.getMeasuredHeight(), partShadowPopupView.getMaxHeight());
                    }
                }
                // The params are written back only after the side is chosen, so both views
                // relayout with the new sizes.
                partShadowPopupView.getPopupContentView().setLayoutParams(marginLayoutParams);
                popupImplView.setLayoutParams(layoutParams);
                // Posting defers the finishing step to a later pass of the content view's message
                // queue instead of running it inside this call.
                partShadowPopupView.getPopupContentView().post(new PartShadowRunnable(partShadowPopupView, 2));
                return;
            default:
                PartShadowPopupView partShadowPopupView3 = this.popupView;
                // Setting v before the three calls means any later run of this branch skips them
                // and only restores the alpha.
                if (!partShadowPopupView3.v) {
                    partShadowPopupView3.v = true;
                    partShadowPopupView3.k();
                    partShadowPopupView3.h();
                    partShadowPopupView3.e();
                }
                // The alpha is reset on every run of this branch, including repeat runs.
                partShadowPopupView3.getPopupImplView().setAlpha(1.0f);
                return;
        }
    }
}
