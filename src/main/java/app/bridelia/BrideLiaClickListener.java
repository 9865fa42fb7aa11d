/*
 * Click handler for the activity's buttons: flag 0 closes the activity, 1 toggles background
 * music, and any other flag toggles read-aloud. Each toggle reads the button's current selected
 * state to choose its direction, but never changes that state itself.
 */
package app.bridelia;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.talralor.haiv2.R;
import com.talralor.haiv2.bridelia.BrideLiaActivity;

public final class BrideLiaClickListener implements View.OnClickListener{

  public final BrideLiaActivity activity;

  public final int flag;

  public BrideLiaClickListener(BrideLiaActivity a,int type){
    this.flag = type;
    this.activity = a;
  }

  @Override
  public final void onClick(View v) {
    if(flag==0){
      activity.finish();
    }else if(flag==1){
      if(activity.binding.ivBgm.isSelected()){
        BrideLiaViewModel viewModel = activity.viewModel;
        // The FALSE here and the TRUE below pair with the TRUE that BrideLiaDataCallback kind 0
        // sets before loading the BGM.
        viewModel.loadingLiveData.setValue(Boolean.FALSE);
        viewModel.bgmPlayer.pause();
      }else{
        BrideLiaViewModel viewModel = activity.viewModel;
        viewModel.loadingLiveData.setValue(Boolean.TRUE);
        viewModel.bgmPlayer.resume();
      }
    }else{
      if(activity.binding.ivReadText.isSelected()){
        activity.viewModel.audioPlayingLiveData.setValue(Boolean.FALSE);
        activity.viewModel.stopTts();
      }else{
        Fragment f=activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if(f instanceof BrideLiaChatFragment){
          ((BrideLiaChatFragment)f).scrollHelper.b();
          BrideLiaViewModel viewModel = ((BrideLiaChatFragment)f).viewModel;
          // Plays the last message: with 5 messages this is index 4, and an empty list gives -1.
          viewModel.playAudioAt(viewModel.chatMessages.size()-1);
        }
      }
    }
  }
}
