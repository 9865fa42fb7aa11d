package androidx.appcompat.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.roleplay.challenge.ChallengeChatActivity;

/**
 * Touch handling. Built on a multi-line text field inside a scrolling page, it installs itself on
 * the field so that dragging scrolls the field's own text while it can scroll, not the page.
 * Built with the challenge chat and tag 3, it is the message list's listener: a touch on the
 * list closes the soft keyboard.
 */
public final class f2_2 implements View.OnTouchListener {
    public final Object host;
    public final int tag;

    public f2_2(EditText editText) {
        this.host = editText;
        this.tag = 0;
        editText.setOnTouchListener(this);
    }

    public f2_2(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (this.tag == 3) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                m1_2.O((ChallengeChatActivity) this.host);
            }
            return false;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            boolean releasing = event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
            view.getParent().requestDisallowInterceptTouchEvent(!releasing);
        }
        return false;
    }
}
