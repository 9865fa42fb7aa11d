/*
 * Holds the fact being edited, an id used in memory requests, and two LiveData values that receive
 * Boolean request outcomes.
 */
package app.profile.memory;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.profile.memories.AgentFactBean;

public final class MemoryEditViewModel extends BaseViewModel {
  public AgentFactBean.FactDTO fact;
  public String memoryId;
  public final MutableLiveData saveState = new MutableLiveData();
  public final MutableLiveData deleteState = new MutableLiveData();
}
