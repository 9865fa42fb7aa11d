/*
 * Reacts to a Boolean outcome: on true it posts a MemoryChangedEvent on the activity's bus and
 * closes the activity. For any action other than 0 it first logs a Chat_Memory_Edit event with the
 * view model's id. Null or false does nothing.
 */
package app.profile.memory;

import androidx.lifecycle.Observer;

import com.google.android.material.datepicker.f_2;
import com.talralor.haiv2.profile.edit.AgentProfileEditActivity;

import analytics.AnalyticsTracker;

public final class SaveResultObserver implements Observer {
  public final int action;
  public final AgentProfileEditActivity activity;

  public SaveResultObserver(AgentProfileEditActivity activity, int action) {
      this.action = action;
      this.activity = activity;
  }

  public final void onResult(Boolean success) {
      switch (action) {
          case 0:
              if (success != null && success) {
                  int tag = AgentProfileEditActivity.defaultValue;
                  activity.bus.post(new MemoryChangedEvent());
                  activity.finish();
              }
              return;
          default:
              if (success != null && success) {
                  AnalyticsTracker.track(f_2.n("Chat_Memory_Edit", "event_name"), activity.viewModel.memoryId, "char");
                  activity.bus.post(new MemoryChangedEvent());
                  activity.finish();
              }
              return;
      }
  }

  /**
   * A non-Boolean value throws ClassCastException; null passes through and is ignored.
   */
  @Override
  public final void onChanged(Object value) {
      onResult((Boolean) value);
  }
}
