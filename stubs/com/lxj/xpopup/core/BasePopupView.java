// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which Maven Central doesn't serve.
// A popup is a full-window view added to its activity's decor view. Its subclass puts a
// container (getPopupContentView) in it and the implementation layout (getImplLayoutId) in the
// container; the popup dims what lies behind it and dismisses on a touch outside the content,
// on back, or by code. Members carry the names the app's code uses: the R8 names (t() show,
// c() dismiss, n() onCreate, p() onDismiss, w() addInnerContent, e() onShow, b the PopupInfo,
// h the status ...) next to the few real names some files use.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupStatus;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    protected static final long ANIM_DURATION = 250L;
    protected static final int SHADOW_COLOR = 0x7F000000;

    /** The options of this popup. */
    public PopupInfo b;
    public PopupStatus h = PopupStatus.Dismiss;
    /** True while the popup is shown and holds the focus for the back key. */
    public boolean l;
    public final Handler m = new Handler(Looper.getMainLooper());

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private boolean contentCreated;
    private Runnable afterDismiss;
    private final Runnable afterShow = new Runnable() {
        @Override
        public void run() {
            e();
        }
    };
    private final Runnable finishDismiss = new Runnable() {
        @Override
        public void run() {
            h = PopupStatus.Dismiss;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(BasePopupView.this);
            }
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            p();
            Runnable then = afterDismiss;
            afterDismiss = null;
            if (then != null) {
                then.run();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout shown in the popup's container. */
    public int getImplLayoutId() {
        return 0;
    }

    public int getMaxWidth() {
        return b != null ? b.i : 0;
    }

    public int getMaxHeight() {
        return b != null ? b.j : 0;
    }

    public PopupInfo getPopupInfo() {
        return b;
    }

    public void setPopupInfo(PopupInfo popupInfo) {
        b = popupInfo;
    }

    /** The container the subclass placed in the popup. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The implementation view inside the container. */
    public View getPopupImplView() {
        return ((ViewGroup) getPopupContentView()).getChildAt(0);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Shows the popup over its activity (XPopup's show()). */
    public BasePopupView t() {
        Activity activity = activityOf(getContext());
        if (activity == null || h == PopupStatus.Showing || h == PopupStatus.Show) {
            return this;
        }
        if (b == null) {
            b = new PopupInfo();
        }
        m.removeCallbacks(finishDismiss);
        h = PopupStatus.Showing;
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setAlpha(0f);
        if (!contentCreated) {
            contentCreated = true;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            j();
            n();
        }
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        // Runs after the first layout, when the content has its size.
        post(new Runnable() {
            @Override
            public void run() {
                if (h != PopupStatus.Showing) {
                    return;
                }
                k();
                h();
                m.postDelayed(afterShow, ANIM_DURATION);
            }
        });
        return this;
    }

    public BasePopupView show() {
        return t();
    }

    /** Builds the content once: adds the implementation view to the container. */
    public void j() {
        View content = getPopupContentView();
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() == 0) {
            w();
        }
    }

    /** Adds the implementation view to the container. */
    public void w() {
        addInnerContent();
    }

    public void addInnerContent() {
        View content = getPopupContentView();
        if (content instanceof ViewGroup && getImplLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), (ViewGroup) content, true);
        }
    }

    /** Called once, after the content is built. */
    public void n() {
        onCreate();
    }

    protected void onCreate() {
    }

    /** Places the content and gives it its hidden state before the show animation. */
    public void k() {
        setAlpha(1f);
        View content = getPopupContentView();
        if (content != null) {
            placeContent(content);
            hiddenState(content);
        }
    }

    /** Runs the show animation. */
    public void h() {
        View content = getPopupContentView();
        if (content != null) {
            animateContent(content, true);
        }
        if (dimsBehind()) {
            animateShadow(Color.TRANSPARENT, SHADOW_COLOR);
        }
    }

    /** Called when the popup is shown. */
    public void e() {
        h = PopupStatus.Show;
        l = true;
        i();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    /** Takes the focus so that the back key reaches the popup. */
    public void i() {
        setFocusableInTouchMode(true);
        requestFocus();
    }

    /** True while the popup is shown or showing (XPopup's isShow()). */
    public boolean m() {
        return h == PopupStatus.Show || h == PopupStatus.Showing;
    }

    /** Dismisses the popup (XPopup's dismiss()). */
    public void c() {
        if (h == PopupStatus.Dismissing || h == PopupStatus.Dismiss) {
            return;
        }
        m.removeCallbacks(afterShow);
        h = PopupStatus.Dismissing;
        l = false;
        clearFocus();
        View content = getPopupContentView();
        if (content != null) {
            animateContent(content, false);
        }
        if (dimsBehind()) {
            animateShadow(SHADOW_COLOR, Color.TRANSPARENT);
        }
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        m.postDelayed(finishDismiss, ANIM_DURATION);
    }

    public void dismiss() {
        c();
    }

    /** Dismisses the popup, then runs the given action. */
    public void dismissWith(Runnable then) {
        if (h == PopupStatus.Dismiss) {
            then.run();
            return;
        }
        afterDismiss = then;
        c();
    }

    /** Called when the popup has been dismissed. */
    public void p() {
    }

    /** Whether the whole window behind the content is dimmed. */
    protected boolean dimsBehind() {
        return b.d;
    }

    /** Gives the content its place in the popup; attach popups place it at their anchor. */
    protected void placeContent(View content) {
    }

    protected void hiddenState(View content) {
        content.setAlpha(0f);
        content.setScaleX(0.9f);
        content.setScaleY(0.9f);
    }

    protected void animateContent(View content, boolean show) {
        content.animate().alpha(show ? 1f : 0f).scaleX(show ? 1f : 0.9f).scaleY(show ? 1f : 0.9f)
                .setDuration(ANIM_DURATION).start();
    }

    private void animateShadow(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofArgb(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && h == PopupStatus.Show) {
            View content = getPopupContentView();
            Rect bounds = new Rect();
            if (content != null) {
                content.getHitRect(bounds);
            }
            if (!bounds.contains((int) event.getX(), (int) event.getY()) && Boolean.TRUE.equals(b.b)) {
                c();
            }
        }
        // The popup is modal: touches never reach what lies behind it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && m()) {
            if (event.getAction() == KeyEvent.ACTION_UP && Boolean.TRUE.equals(b.a)) {
                c();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Taken away with its activity rather than dismissed.
        if (m()) {
            m.removeCallbacks(afterShow);
            h = PopupStatus.Dismiss;
            l = false;
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A container that keeps its content within the popup's largest width and height. */
    protected static class Container extends FrameLayout {
        private final BasePopupView popup;

        public Container(BasePopupView popup) {
            super(popup.getContext());
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, popup.getMaxWidth()), cap(heightMeasureSpec, popup.getMaxHeight()));
        }

        private static int cap(int measureSpec, int max) {
            int mode = MeasureSpec.getMode(measureSpec);
            if (max <= 0 || (mode != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(measureSpec) <= max)) {
                return measureSpec;
            }
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
    }
}
