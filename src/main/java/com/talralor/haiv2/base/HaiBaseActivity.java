/*
 * Base activity whose onCreate runs the subclass's initData and then initView. initView styles the
 * system bars, attaches a loading overlay, looks up optional error and empty views and registers
 * with the default EventBus. It also observes the view model's state and event LiveData through
 * ActivityStateObserver, which calls back into the public view fields, showLoading,
 * onUiStateChanged and onDataChanged. onDestroy undoes the EventBus registration.
 */
package com.talralor.haiv2.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.util.PageUiState;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.log.ProgressOverlay;
import app.log.BusEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class HaiBaseActivity extends AppCompatActivity implements OnKeyboardListener {

    public ProgressOverlay haiLoading;
    public View errorView;
    public View emptyView;
    public EventBus bus;
    public AndroidLifecycle lifecycleProvider;

    /**
     * Opens LoginChooseActivity and returns true when r_2.p().u() is false; otherwise it returns
     * false, so callers can stop their own action on true.
     */
    public static boolean startLoginIfNeeded(Context context) {
        if (!r_2.p().u()) {
            Intent intent = new Intent(context, LoginChooseActivity.class);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onKeyboardChange(boolean b, int keyboardHeight) {

    }

    public BaseViewModel getViewModel() {
        return null;
    }

    public void showLoading(boolean show) {
        if (haiLoading != null) {
            haiLoading.setVisible(show);
        }
    }

    public abstract void initData();

    public void onDataChanged(Object event) {
    }

    @Override
    public final void startActivityForResult(Intent intent, int i, Bundle bundle2) {
        super.startActivityForResult(intent, i, bundle2);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * LoginChooseActivity skips the immersion setup in initView; every other subclass gets it
     * unless it overrides this method.
     */
    public boolean isImmersionEnabled() {
        return !(this instanceof LoginChooseActivity);
    }

    public void initView() {
        if (isImmersionEnabled()) {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            BarParams params = immersionBar.getBarParams();
            params.statusBarColor = 0;
            immersionBar.statusBarView(findViewById(R.id.statusbar));
            immersionBar.transparentStatusBar();
            immersionBar.statusBarDarkFont(false);
            immersionBar.transparentNavigationBar();
            params = immersionBar.getBarParams();
            params.fullScreen = false;
            // The current keyboard mode is passed to keyboardEnable first, and only afterwards is
            // the params' mode replaced with SOFT_INPUT_ADJUST_RESIZE before init applies the
            // params.
            int softInputMode = params.keyboardMode;
            immersionBar.keyboardEnable(true, softInputMode);
            params.keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            // Keyboard changes are reported to onKeyboardChange, which is a no-op here for
            // subclasses to override.
            immersionBar.setOnKeyboardListener(this);
            immersionBar.navigationBarColor(R.color.black);
            immersionBar.navigationBarDarkIcon(false);
            immersionBar.init();
        }
        haiLoading = new ProgressOverlay();
        haiLoading.attachToActivity(this);
        haiLoading.ensureView();
        errorView = findViewById(R.id.errorView);
        emptyView = findViewById(R.id.emptyView);
        EventBus eventBus = EventBus.getDefault();
        bus = eventBus;
        // Registration is unconditional, so initView must run only once per activity instance.
        eventBus.register(this);
        lifecycleProvider = (AndroidLifecycle) AndroidLifecycle.createLifecycleProvider(this);
        BaseViewModel baseViewModel = getViewModel();
        if (baseViewModel != null) {
            baseViewModel.stateLiveData.observe(this, new ActivityStateObserver(this, 0));
            baseViewModel.eventLiveData.observe(this, new ActivityStateObserver(this, 1));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initData runs before initView, so a content view set in initData is in place when
        // initView looks up views by id.
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
    }

    public void onUiStateChanged(PageUiState pageUiState) {
    }
}
