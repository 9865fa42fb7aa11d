package refresh;

import android.view.View;

import listener.ComponentListener;

import notification.NotificationViewModel;

import spinner.SpinnerStyle;

/**
 * Common contract that RefreshHeader and RefreshFooter both extend; primary colors are passed as
 * varargs.
 */
public interface RefreshComponent extends ComponentListener {

    void onInitialized(NotificationViewModel kernel, int height, int maxDragHeight);

    void onReleased(RefreshLayoutProvider refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayoutProvider refreshLayout, boolean success);

    void onStartAnimator(RefreshLayoutProvider refreshLayout, int height, int maxDragHeight);

    SpinnerStyle getSpinnerStyle();

    View getView();

    void setPrimaryColors(int... colors);

}
