// Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl), which Maven Central doesn't
// serve. Shows the implementation layout against the anchor view (PopupInfo.f): below it, or
// above it when the anchor sits in the lower half of the window; only the part of the window on
// that side of the anchor is dimmed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    /** The show steps have run once. */
    public boolean v;
    /** The content is above the anchor. */
    public boolean w;

    public PartShadowPopupView(Context context) {
        super(context);
        addView(new Container(this), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected boolean dimsBehind() {
        return false;
    }

    @Override
    public void k() {
        v = true;
        super.k();
    }

    @Override
    protected void placeContent(View content) {
        if (b.f == null) {
            throw new IllegalArgumentException("The anchor view (PopupInfo.f) must be set before show()");
        }
        Rect anchor = b.a();
        LayoutParams params = (LayoutParams) content.getLayoutParams();
        View impl = getPopupImplView();
        FrameLayout.LayoutParams implParams = (FrameLayout.LayoutParams) impl.getLayoutParams();
        w = anchor.centerY() > getMeasuredHeight() / 2;
        if (w) {
            params.height = anchor.top;
            params.topMargin = 0;
            implParams.gravity = Gravity.BOTTOM;
        } else {
            params.height = getMeasuredHeight() - anchor.bottom;
            params.topMargin = anchor.bottom;
            implParams.gravity = Gravity.TOP;
        }
        if (getMaxHeight() > 0) {
            implParams.height = Math.min(impl.getMeasuredHeight(), getMaxHeight());
        }
        content.setLayoutParams(params);
        impl.setLayoutParams(implParams);
        if (b.d) {
            content.setBackgroundColor(SHADOW_COLOR);
        }
    }

    @Override
    protected void hiddenState(View content) {
        content.setAlpha(0f);
    }

    @Override
    protected void animateContent(View content, boolean show) {
        content.animate().alpha(show ? 1f : 0f).setDuration(ANIM_DURATION).start();
    }
}
