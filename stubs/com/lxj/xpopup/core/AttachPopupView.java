// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), which Maven Central doesn't serve.
// Shows the implementation layout next to the anchor view (PopupInfo.f): below it, or above it
// when there is no room below, kept inside the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
        addView(new Container(this), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START));
    }

    @Override
    protected boolean dimsBehind() {
        return false;
    }

    @Override
    protected void placeContent(View content) {
        placeAtAnchor(this, content);
    }

    /** Places content at the popup's anchor; returns true when it went above the anchor. */
    static boolean placeAtAnchor(BasePopupView popup, View content) {
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        if (popup.b.f == null) {
            content.setX((popup.getWidth() - width) / 2f);
            content.setY((popup.getHeight() - height) / 2f);
            return false;
        }
        Rect anchor = popup.b.a();
        float x = popup.b.g ? anchor.centerX() - width / 2f : anchor.left;
        x = Math.max(0, Math.min(x, popup.getWidth() - width));
        boolean above = anchor.bottom + height > popup.getHeight() && anchor.top >= height;
        content.setX(x);
        content.setY(above ? anchor.top - height : anchor.bottom);
        return above;
    }
}
