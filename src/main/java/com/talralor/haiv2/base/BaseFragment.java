/*
 * Base fragment that, once its view exists, sets up a loading overlay, looks up optional error and
 * empty views and registers with the default EventBus. If a subclass supplies a view model, it
 * also observes that model's state and event LiveData through FragmentStateObserver. The overlay
 * is either borrowed from the hosting HaiBaseActivity or created and attached to this fragment's
 * root view. FragmentStateObserver calls back into the show methods, onUiSateChanged and
 * onDataChanged, which subclasses override.
 */
package com.talralor.haiv2.base;

import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talralor.haiv2.R;
import com.talralor.haiv2.base.util.PageUiState;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import app.log.ProgressOverlay;
import app.log.BusEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    protected ProgressOverlay haiLoading;
    protected View errorView;
    protected View emptyView;

    protected EventBus bus;

    protected com.trello.rxlifecycle4.LifecycleProvider mLifecycleProvider;

    public boolean useActivityLoading() {
        return false;
    }

    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // When true, the activity's overlay is shared; if the host is not a HaiBaseActivity,
        // haiLoading stays null and showLoading does nothing.
        if (useActivityLoading()) {
            if (getActivity() instanceof HaiBaseActivity) {
                haiLoading = ((HaiBaseActivity) getActivity()).haiLoading;
            }
        } else {
            haiLoading = new ProgressOverlay();
            ViewGroup viewGroup = (ViewGroup) getView();
            ProgressOverlay overlay = haiLoading;
            // Moves the overlay's view out of any previous parent before adding it to the root
            // view, because an Android view can have only one parent.
            if (overlay.parent != viewGroup) {
                View view2 = overlay.view;
                if (view2 != null) {
                    ViewGroup oldParent = overlay.parent;
                    if (oldParent != null) {
                        oldParent.removeView(view2);
                    }
                }
                overlay.parent = viewGroup;
                view2 = overlay.view;
                if (view2 != null) {
                    if (viewGroup != null) {
                        viewGroup.addView(view2);
                    }
                }
            }
            haiLoading.ensureView();
        }
        errorView = getView().findViewById(R.id.errorView);
        emptyView = getView().findViewById(R.id.emptyView);
        EventBus eventBus = EventBus.getDefault();
        bus = eventBus;
        // onViewCreated can run again when the view is recreated, while registration lasts until
        // onDestroy, and EventBus refuses to register the same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        mLifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
        BaseViewModel viewModel = createViewModel();
        if (viewModel != null) {
            // Observing with the view lifecycle owner drops these observers when the view is
            // destroyed, so a recreated view does not get duplicates.
            viewModel.stateLiveData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 0));
            viewModel.eventLiveData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 1));
        }
    }

    public void showLoading(boolean show) {
        if (haiLoading != null) {
            haiLoading.setVisible(show);
        }
    }

    public void onUiSateChanged(PageUiState state) {
    }

    public void onDataChanged(Object event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent busEvent) {
    }

    public void showEmptyView(boolean show) {
        if (emptyView != null) {
            emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showErrorView(boolean show) {
        if (errorView != null) {
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
