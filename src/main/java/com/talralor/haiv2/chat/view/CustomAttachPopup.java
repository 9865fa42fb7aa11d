/*
 * Bubble popup attached to a view that inflates chat_item_popup and routes clicks on its copy row
 * through a DispatchClickListener; callers store a listener in itemClickListener with
 * setOnItemClickListener.
 */
package com.talralor.haiv2.chat.view;

import android.view.View;

import appbar.DispatchClickListener;

import com.talralor.haiv2.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CustomAttachPopup extends BubbleAttachPopupView {

    public View.OnClickListener itemClickListener;

    @Override
    public int getImplLayoutId() {
        return R.layout.chat_item_popup;
    }

    @Override
    public final void n() {
        // The listener is given this popup and code 7.
        findViewById(R.id.llCopy).setOnClickListener(new DispatchClickListener(this, 7));
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }

    public CustomAttachPopup(android.content.Context context) {
        super(context);
    }
}
