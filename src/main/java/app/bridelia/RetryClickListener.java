/*
 * Click listener whose two flags differ only in the event name logged with storyId and chapterNum.
 * Both then clear the messages and load nextBranchId, so try-again and cancel restart the same
 * branch.
 */
package app.bridelia;

import android.view.View;

import analytics.EventLogger;

public final class RetryClickListener implements View.OnClickListener {

  public final StoryObserver host;

  public final int flag;

  public RetryClickListener(StoryObserver host,int type){
    flag = type;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    if(flag==0){
      EventLogger eventLogger = com.google.android.material.datepicker.f_2.n("Character_Story_Try_Again_Click", "event_name");
      eventLogger.addParam(host.owner.viewModel.storyId, "storyId");
      BrideLiaChatFragment fragment = host.owner;
      // chatServerBean must be non-null here, because its chapter is read for the event.
      eventLogger.addParam(fragment.viewModel.chatServerBean.chapter, "chapterNum");
      eventLogger.build().send();
      fragment.viewModel.clearMessages();
      fragment.viewModel.loadBranch(fragment.viewModel.nextBranchId);
    }else{
      EventLogger eventLogger = com.google.android.material.datepicker.f_2.n("Character_Story_Try_Cancel_Click", "event_name");
      eventLogger.addParam(host.owner.viewModel.storyId, "storyId");
      BrideLiaChatFragment fragment = host.owner;
      eventLogger.addParam(fragment.viewModel.chatServerBean.chapter, "chapterNum");
      eventLogger.build().send();
      fragment.viewModel.clearMessages();
      fragment.viewModel.loadBranch(fragment.viewModel.nextBranchId);
    }
  }
}
