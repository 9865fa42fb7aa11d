/*
 * Touch listener on the message list that detects a short tap landing on no item and runs the
 * fragment's emptyTapAction. It never consumes an event, so scrolling and item clicks still work.
 */
package app.bridelia;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BlankAreaTouchListener implements View.OnTouchListener {

  public float downX;
  public float downY;
  public final BrideLiaChatFragment fragment;

  public BlankAreaTouchListener(BrideLiaChatFragment f){
    fragment = f;
  }

  /**
   * Views that are not a RecyclerView are ignored. Only DOWN and UP are read, and DOWN stores the
   * start point in downX/downY for the next UP to compare against.
   */
  public final boolean handleTouch(View v, MotionEvent event) {
    if (!(v instanceof RecyclerView recyclerView))return false;

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // 记录按下坐标
        downX = event.getX();
        downY = event.getY();
        break;

      case MotionEvent.ACTION_UP:
        // 获取松开坐标
        float upX = event.getX();
        float upY = event.getY();

        // 计算位移（防抖阈值）
        boolean isClick = Math.abs(downX - upX) <= 5 && Math.abs(downY - upY) <= 5;

        if (isClick) {
          // 检查是否点击的是子项
          View childView = recyclerView.findChildViewUnder(upX, upY);

          if (childView == null) {
            // 点击了空白区域 !
            fragment.emptyTapAction.run();
          }
        }
        break;
    }

    // 返回 false 表示触摸事件继续向下派发（滑动和子点击事件不会受影响）
    return false;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    handleTouch(v, event);
    return false;
  }
}
