/*
 * Popup content frame that lets its WindowDelegate handle key events first and closes the
 * delegate's panel 0 when a touch starts outside its bounds. Backgrounds set by resource id are
 * loaded through AppCompatResources.
 */
package appbar;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class PopupContentLayout extends ContentFrameLayout {
    public final WindowDelegate delegate;

    public PopupContentLayout(WindowDelegate delegate, androidx.appcompat.view.ContextThemeWrapper context) {
        super(context, null);
        this.delegate = delegate;
    }

    @Override public final boolean dispatchKeyEvent(KeyEvent event) {
        // The default frame handling runs only when the delegate returns false.
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override public final boolean onInterceptTouchEvent(MotionEvent event) {
        boolean outside;
        // Only events with action 0 are tested, so a gesture is judged by where it starts.
        if (event.getAction() == 0) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // A touch starting more than 5px outside the bounds closes panel 0.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                outside = true;
            } else {
                outside = false;
            }
            if (outside) {
                WindowDelegate windowDelegate = this.delegate;
                windowDelegate.closePanel(windowDelegate.getPanel(0), true);
                // Returning true intercepts the event, so no child view receives it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), resid));
    }
}
