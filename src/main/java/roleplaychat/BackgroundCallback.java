/*
 * Routes one request's result to the roleplay view model by kind. Kind 0 hands the started play
 * on, and any other kind saves the current background into the stored play. Every failure is
 * toasted, and kind 0 also ends loading and shows the empty state.
 */
package roleplaychat;

import com.talralor.haiv2.roleplay.detail.RolePlayBgmBean;

import app.log.ToastHelper;
import network.ResultCallback;

/**
 * Answers of the roleplay chat's requests: kind 0 the play was started, kind 1 the new
 * background was saved.
 */
public final class BackgroundCallback extends ResultCallback {
    public final RolePlayViewModel viewModel;
    public final int kind;

    public BackgroundCallback(RolePlayViewModel viewModel, int kind) {
        super(0);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        if (kind == 0) {
            viewModel.onRoleplayStarted((RolePlayBgmBean) data);
        } else {
            // Nothing is read from data here; the value backgroundLive already holds is copied
            // into the stored play.
            viewModel.userInfo.backgroundImage = viewModel.backgroundLive.getValue();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (kind == 0) {
            viewModel.setLoading(false);
            viewModel.getEmptyState().setValue(true);
        }
        ToastHelper.showShort(msg);
    }
}
