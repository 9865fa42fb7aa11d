/*
 * Handles clicks on the memory edit screen, with behaviour chosen by the action code given at
 * construction. Code 0 closes the activity. Code 1 saves the edited text through the memory
 * service's update call. Any other code logs a Chat_Memory_Del event and sends a delete. Request
 * outcomes come back through MemoryRequestCallback, which writes them into the view model's
 * LiveData.
 */
package app.profile.memory;

import android.view.View;

import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.profile.edit.AgentProfileEditActivity;
import com.talralor.haiv2.profile.memories.AgentFactBean;

import app.memory.MemoryService;
import network.ApiFactory;
import analytics.AnalyticsTracker;
import analytics.EventLogger;

import java.util.HashMap;

public final class MemoryActionClickListener implements View.OnClickListener {
  public final int action;
  public final AgentProfileEditActivity activity;

  public MemoryActionClickListener(AgentProfileEditActivity activity, int action) {
      this.action = action;
      this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
      int currentAction = action;
      String content;
      AgentFactBean.FactDTO fact;
      MemoryService service;
      MemoryEditViewModel viewModel;
      switch (currentAction) {
          case 0:
              activity.finish();
              break;
          case 1:
              content = activity.binding.etContent.getText().toString();
              viewModel = activity.viewModel;
              // The text is stored in the fact before params are built, so the request carries the
              // edited text.
              viewModel.fact.memory = content;
              service = MemoryService.getInstance();
              String id = viewModel.memoryId;
              fact = viewModel.fact;
              HashMap<String, Object> params = new HashMap<>();
              params.put("memoryId", fact.memoryId);
              params.put("memory", fact.memory);
              params.put("tag", fact.tag);
              // Action 1 makes MemoryRequestCallback report this update's outcome through
              // deleteState.
              MemoryRequestCallback callback = new MemoryRequestCallback(viewModel, 1);
              ApiFactory.wrap(service.api.update(id, params)).subscribe(callback);
              break;
          default:
              EventLogger eventName = f_2.n("Chat_Memory_Del", "event_name");
              AnalyticsTracker.track(eventName, activity.viewModel.memoryId, "char");
              viewModel = activity.viewModel;
              service = MemoryService.getInstance();
              // The view model's memoryId is the first delete argument and the fact's memoryId the
              // second; callback action 0 reports the outcome through saveState.
              String ownerId = viewModel.memoryId;
              String memoryId = viewModel.fact.memoryId;
              ApiFactory.wrap(service.api.delete(ownerId, memoryId)).subscribe(new MemoryRequestCallback(viewModel, 0));
      }
  }
}
