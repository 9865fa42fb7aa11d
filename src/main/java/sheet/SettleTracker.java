package sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import androidx.customview.widget.ViewDragHelper;

import drag.DragHelper;

/**
 * Keeps a bottom sheet settling toward targetState, one step per frame; pending while a step is
 * posted. The sheet's drag helper and its state setter are the behavior's own, reached
 * reflectively.
 */
public final class SettleTracker {
    public final Object behavior;
    public int targetState;
    public boolean pending;
    public final Runnable step = new app.analytics.DispatchRunnable(this, 2);

    public SettleTracker(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    /** Posts the next settling step toward state. */
    public void settle(int state) {
        BottomSheetBehavior<?> sheet = (BottomSheetBehavior<?>) behavior;
        targetState = state;
        if (!pending) {
            android.view.View view = sheetView(sheet);
            if (view != null) {
                view.postOnAnimation(step);
                pending = true;
            }
        }
    }

    /** The sheet's drag helper; null before the sheet is laid out. */
    public DragHelper dragHelper() {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("viewDragHelper");
            field.setAccessible(true);
            ViewDragHelper helper = (ViewDragHelper) field.get(behavior);
            return helper == null ? null : new DragHelper(helper);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Sets the sheet's state without moving it (the settling has arrived). */
    public void applyState(int state) {
        try {
            Method method = BottomSheetBehavior.class.getDeclaredMethod("setStateInternal", int.class);
            method.setAccessible(true);
            method.invoke(behavior, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static android.view.View sheetView(BottomSheetBehavior<?> sheet) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            java.lang.ref.WeakReference<?> ref = (java.lang.ref.WeakReference<?>) field.get(sheet);
            return ref == null ? null : (android.view.View) ref.get();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
