/*
 * Result callback that clears loading on either outcome. On success it sets
 * welcomeStep.enableWelcome to false on the stored initStoryBean and publishes that bean again
 * through toastLiveData. BrideLiaEventObserver type 1 would then pick the chat fragment for it.
 */
package app.bridelia;

import com.talralor.haiv2.bridelia.data.InitBrideLiaBean;

import network.ResultCallback;

public final class WelcomeDoneCallback extends ResultCallback {

  public final BrideLiaViewModel vm;

  public WelcomeDoneCallback(BrideLiaViewModel viewModel) {
    super(0);
    vm = viewModel;
  }

  @Override
  public final void onFailure(int code, String msg) {
    vm.setLoading(false);
  }

  @Override
  public final void onSuccess(Object data) {
    BrideLiaViewModel vm = this.vm;
    vm.setLoading(false);
    InitBrideLiaBean initStoryBean = vm.initStoryBean;
    if(initStoryBean!=null) {
      if(initStoryBean.welcomeStep!=null)initStoryBean.welcomeStep.enableWelcome =
        Boolean.FALSE;
    }
    vm.toastLiveData.setValue(initStoryBean);
  }
}
