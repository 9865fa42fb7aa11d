package com.talralor.haiv2.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.b_2;
import com.gyf.immersionbar.f_2;
import com.gyf.immersionbar.j_2;
import com.google.firebase.messaging.r_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.base.util.PageUiState;
import com.talralor.haiv2.login.loginchoose.LoginChooseActivity;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.log.ProgressOverlay;
import app.log.BusEvent;

import org.greenrobot.eventbus.ThreadMode;

import am.d_2;

public abstract class HaiBaseActivity extends AppCompatActivity implements j_2 {

    public ProgressOverlay haiLoading;
    public View errorView;
    public View emptyView;
    public d_2 bus;
    public AndroidLifecycle lifecycleProvider;

    /**
     * Returns true only when r_2.p().u() is false and the login screen was started, so callers can
     * stop their own flow. False means nothing was launched.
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
    public void a(boolean b) {

    }

    public BaseViewModel getViewModel() {
        return null;
    }

    public void showLoading(boolean show) {
        // haiLoading is null until initView runs, so calls before that do nothing.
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
     * LoginChooseActivity is the only class that skips the immersion bar setup in initView.
     */
    public boolean isImmersionEnabled() {
        return !(this instanceof LoginChooseActivity);
    }

    public void initView() {
        if (isImmersionEnabled()) {
            f_2 immersionBar = f_2.p(this);
            b_2 params = immersionBar.m;
            params.b = 0;
            immersionBar.m(immersionBar.b.findViewById(R.id.statusbar));
            immersionBar.k();
            immersionBar.l(false);
            immersionBar.n();
            params = immersionBar.m;
            params.g = false;
            int softInputMode = params.r;
            params.q = true;
            params.r = softInputMode;
            immersionBar.t = true;
            // Whatever was saved above, the soft input mode ends as SOFT_INPUT_ADJUST_RESIZE.
            params.r = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
            if (params.w == null) {
                params.w = this;
            }
            immersionBar.f(R.color.black);
            immersionBar.g(false);
            immersionBar.d();
        }
        haiLoading = new ProgressOverlay();
        haiLoading.attachToActivity(this);
        haiLoading.ensureView();
        // Either view may be missing from a layout. ActivityStateObserver checks both for null.
        errorView = findViewById(R.id.errorView);
        emptyView = findViewById(R.id.emptyView);
        d_2 eventBus = d_2.b();
        bus = eventBus;
        // This registration is undone in onDestroy.
        eventBus.i(this);
        lifecycleProvider = new AndroidLifecycle(this);
        BaseViewModel baseViewModel = getViewModel();
        if (baseViewModel != null) {
            // Type 0 drives the loading, empty and error views from page state. Type 1 passes
            // events to onDataChanged.
            baseViewModel.stateLiveData.observe(this, new ActivityStateObserver(this, 0));
            baseViewModel.eventLiveData.observe(this, new ActivityStateObserver(this, 1));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initData runs first, so a view model it creates already exists when initView calls
        // getViewModel().
        initData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        d_2.b().k(this);
    }

    @am.j_2(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
    }

    public void onUiStateChanged(PageUiState pageUiState) {
    }
}
