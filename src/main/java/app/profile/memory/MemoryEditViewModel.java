package app.profile.memory;

import androidx.lifecycle.f0_2;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.profile.memories.AgentFactBean;

public final class MemoryEditViewModel extends BaseViewModel {
  public AgentFactBean.FactDTO fact;
  public String memoryId;
  public final f0_2 saveState = new f0_2();
  public final f0_2 deleteState = new f0_2();
}
