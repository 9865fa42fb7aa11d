// Stand-in for XPopup's FullScreenPopupView (com.lxj.xpopup.impl), which Maven Central doesn't
// serve. Shows the implementation layout over the whole window, sliding up from the bottom.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    /** The full-window container. */
    public FrameLayout x;

    public FullScreenPopupView(Context context) {
        super(context);
        x = new Container(this);
        addView(x, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected void hiddenState(View content) {
        content.setTranslationY(getHeight());
    }

    @Override
    protected void animateContent(View content, boolean show) {
        content.animate().translationY(show ? 0f : getHeight()).setDuration(ANIM_DURATION).start();
    }
}
