/*
 * Holds the draft agent bean of the shared AgentCreateManager, read once when the view model is
 * built; a later reassignment of draft does not reach this field.
 */
package com.talralor.haiv2.agent.create;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.base.BaseViewModel;

import app.agentcreate.AgentCreateManager;

public final class AgentCreateSessionViewModel extends BaseViewModel{
    public final AgentCreateBean createBean = AgentCreateManager.getInstance().draft;
}
