/*
 * Animator listener for a switcher view. When an animation ends, it flips the view's checked state
 * and passes the new state to the view's change listener if one is set. It then clears the view's
 * animating flag. Cancel, repeat and start events do nothing.
 */
package app.image;

import android.animation.Animator;

import com.talralor.haiv2.base.customview.SwitcherView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchAnimatorListener implements Animator.AnimatorListener {
   public final SwitcherView switcherView;

   public SwitchAnimatorListener(SwitcherView view) {
      super();
      this.switcherView = view;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      SwitcherView view = this.switcherView;
      // Toggle the state once the switch animation has finished.
      view.checked ^= true;
      Function1<Boolean, Unit> listener = view.getSwitchChangeListener();
      // The change listener is optional; when it is null, only the state flips.
      if (listener != null) {
         listener.invoke(view.checked);
      }

      // animating is cleared last, after the listener has seen the new state.
      view.animating = false;
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
   }
}
