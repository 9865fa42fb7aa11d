/*
 * Contract for a view inside a refresh layout. It is set up with a RefreshKernel and its height
 * limits, and told when the user releases and when animation starts or finishes. It also reports
 * its view and spinner style, and takes primary colors.
 */
package refresh;

import android.view.View;

import com.scwang.smart.refresh.layout.listener.OnStateChangedListener;

import com.scwang.smart.refresh.layout.api.RefreshKernel;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshComponent extends OnStateChangedListener {

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onReleased(RefreshLayoutProvider refreshLayout, int height, int maxDragHeight);

    int onFinish(RefreshLayoutProvider refreshLayout, boolean success);

    void onStartAnimator(RefreshLayoutProvider refreshLayout, int height, int maxDragHeight);

    SpinnerStyle getSpinnerStyle();

    View getView();

    void setPrimaryColors(int... colors);

}
