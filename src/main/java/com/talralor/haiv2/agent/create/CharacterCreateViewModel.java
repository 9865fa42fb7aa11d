/*
 * State for the character form; every field starts unset here and is filled elsewhere.
 */
package com.talralor.haiv2.agent.create;

import androidx.lifecycle.MutableLiveData;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.agent.create.data.AgentQueryConfigBean;
import com.talralor.haiv2.base.BaseViewModel;

public final class CharacterCreateViewModel extends BaseViewModel{
    public MutableLiveData tagsLiveData;
    public MutableLiveData saveLiveData;
    public MutableLiveData generateResult;
    public AgentQueryConfigBean queryConfig;
    public AgentCreateBean agentBean;

    /**
     * Linear scan comparing with tag.equals, so agentBean and its tags must be set and tag must be
     * non-null; an empty list gives false.
     */
    public final boolean hasTag(String tag) {
        for (String t : this.agentBean.tags) {
            if (tag.equals(t)) {
                return true;
            }
        }
        return false;
    }
}
