/*
 * View model for an agent's picture list. It holds the agent id, name, request timestamp and the
 * list of pictures, and loadPictures sends agentId, the constant 30 and timestamp to getNordaNix.
 * The result goes to a ResultCallback bound to this model.
 */
package nordanix;

import androidx.lifecycle.MutableLiveData;

import network.ApiFactory;

import com.talralor.haiv2.agent.create.ResultCallback;
import com.talralor.haiv2.base.BaseViewModel;

import java.util.ArrayList;

import service.ApiClient;

public final class NordaNixViewModel extends BaseViewModel {
    public String agentId;
    public String agentName;
    public final MutableLiveData pictureData = new MutableLiveData();
    public final ArrayList pictures;
    public boolean loaded;
    public long timestamp;

    public NordaNixViewModel() {
        // The loaded flag starts as true before any request has been made.
        loaded = true;
        pictures = new ArrayList();
    }

    public final void loadPictures() {
        ApiClient client = ApiClient.getInstance();
        String agentId = this.agentId;
        long timestamp = this.timestamp;
        ApiFactory.request(client.service.getNordaNix(agentId, 30L, timestamp)).subscribe(new ResultCallback(this, 22));
    }
}
