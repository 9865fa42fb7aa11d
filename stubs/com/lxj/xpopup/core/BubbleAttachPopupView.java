// Stand-in for XPopup's BubbleAttachPopupView (com.lxj.xpopup.core), which Maven Central doesn't
// serve. An attach popup whose container is a bubble (w) with its arrow pointing at the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends BasePopupView {
    /** The bubble container. */
    public BubbleLayout w;

    public BubbleAttachPopupView(Context context) {
        super(context);
        w = new BubbleLayout(context, null);
        addView(w, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    @Override
    protected boolean dimsBehind() {
        return false;
    }

    @Override
    protected void placeContent(View content) {
        boolean above = AttachPopupView.placeAtAnchor(this, content);
        w.setLookDown(above);
        if (b.f != null) {
            w.setLookPosition((int) (b.a().centerX() - content.getX()));
        }
    }
}
