// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), which Maven Central doesn't serve.
// Shows the implementation layout in a container along the bottom of the window, sliding up.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    /** The container (bottomPopupContainer). */
    public FrameLayout v;

    public BottomPopupView(Context context) {
        super(context);
        v = new Container(this);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public FrameLayout getBottomPopupContainer() {
        return v;
    }

    @Override
    protected void hiddenState(View content) {
        content.setTranslationY(content.getHeight());
    }

    @Override
    protected void animateContent(View content, boolean show) {
        content.animate().translationY(show ? 0f : content.getHeight()).setDuration(ANIM_DURATION).start();
    }
}
