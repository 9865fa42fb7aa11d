// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl), which Maven Central doesn't
// serve. A centred popup holding an input field (J).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.core.CenterPopupView;

public class InputConfirmPopupView extends CenterPopupView {
    public EditText J;

    public InputConfirmPopupView(Context context) {
        super(context);
        J = new EditText(context);
    }

    @Override
    public void addInnerContent() {
        super.addInnerContent();
        if (x == null) {
            x = J;
            v.addView(J);
        }
    }
}
