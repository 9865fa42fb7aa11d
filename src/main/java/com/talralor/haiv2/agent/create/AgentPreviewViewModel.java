/*
 * Holds state for the agent preview screens: the draft agent, an AudioPlayer and a CharacterApi
 * client. loadFromIntent creates all three, so it must run before onCleared or any use of the
 * player.
 */
package com.talralor.haiv2.agent.create;

import android.content.Intent;

import app.agentcreate.AgentCreateManager;
import app.agentcreate.CharacterApi;
import app.player.AudioPlayer;

import network.ApiFactory;

import com.talralor.haiv2.agent.create.data.AgentCreateBean;
import com.talralor.haiv2.base.BaseViewModel;

public class AgentPreviewViewModel extends BaseViewModel {
    public AgentCreateBean agent;
    public AudioPlayer audioPlayer;
    public CharacterApi agentApi;

    /**
     * Frees the player made in loadFromIntent.
     */
    @Override
    protected final void onCleared() {
        audioPlayer.destroy();
    }

    public void loadFromIntent(Intent intent) {
        // Shares the manager's draft object rather than copying it, so changes to agent fields
        // also change the draft.
        agent = AgentCreateManager.getInstance().draft;
        audioPlayer = new AudioPlayer();
        agentApi = ApiFactory.getInstance().create(CharacterApi.class);
    }
}
