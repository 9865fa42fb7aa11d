/*
 * Turns a memory request's result into view-model state. Both outcomes clear loading, and a
 * failure also shows the message in a short toast. The posted Boolean is true on success and false
 * on failure. Action 0 writes to saveState; any other action writes to deleteState.
 */
package app.profile.memory;

import androidx.lifecycle.MutableLiveData;

import app.log.ToastHelper;
import network.ResultCallback;

public final class MemoryRequestCallback extends ResultCallback {
    public final int action;
    public final MemoryEditViewModel viewModel;

    public MemoryRequestCallback(MemoryEditViewModel viewModel, int action) {
        super(0);
        this.action = action;
        this.viewModel = viewModel;
    }

    /**
     * The error code is not used; only the message reaches the user.
     */
    @Override
    public final void onFailure(int code, String message) {
      int currentAction = action;
      MemoryEditViewModel model;
      MutableLiveData state;
      Boolean result;
      switch (currentAction) {
          case 0:
              model = viewModel;
              model.setLoading(false);
              ToastHelper.showShort(message);
              state = model.saveState;
              result = Boolean.FALSE;
              // LiveData.setValue throws when called off the main thread, so this callback must be
              // delivered there.
              state.setValue(result);
              break;
          default:
              model = viewModel;
              model.setLoading(false);
              ToastHelper.showShort(message);
              state = model.deleteState;
              result = Boolean.FALSE;
              state.setValue(result);
      }
  }

    @Override
    public final void onSuccess(Object data) {
      int currentAction = action;
      MemoryEditViewModel model;
      MutableLiveData state;
      Boolean result;
      switch (currentAction) {
          case 0:
              model = viewModel;
              model.setLoading(false);
              state = model.saveState;
              result = Boolean.TRUE;
              state.setValue(result);
              break;
          default:
              model = viewModel;
              model.setLoading(false);
              state = model.deleteState;
              result = Boolean.TRUE;
              state.setValue(result);
      }
  }
}
