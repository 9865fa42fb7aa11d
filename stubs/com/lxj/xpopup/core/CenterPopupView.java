// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), which Maven Central doesn't serve.
// Shows the implementation layout in a container at the centre of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    /** The container (centerPopupContainer). */
    public FrameLayout v;
    /** The implementation view. */
    public View x;

    public CenterPopupView(Context context) {
        super(context);
        v = new Container(this);
        addView(v, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public FrameLayout getCenterPopupContainer() {
        return v;
    }

    @Override
    public void addInnerContent() {
        if (getImplLayoutId() != 0) {
            x = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), v, false);
            v.addView(x);
        }
    }
}
