package app.prompt;

import android.content.DialogInterface;

import androidx.lifecycle.Observer;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final PromptCreateFragment fragment;
    public final Observer observer;

    public DismissListener(PromptCreateFragment fragment, RoleListObserver2 roleListObserver2) {
        super();
        this.fragment = fragment;
        this.observer = roleListObserver2;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // On every dismiss, removes the observer given at construction from selectedRolesLive.
        fragment.viewModel.selectedRolesLive.removeObserver(observer);
    }
}
