package factories;

import androidx.lifecycle.MutableLiveData;

import app.follow.FollowApi;
import kotlin.jvm.functions.Function0;
import network.ApiFactory;

/**
 * The initializers of the creator characters list's lazy values: its live data, and the service
 * it loads the characters from.
 */
public final class Initializers {

    public static final Function0<MutableLiveData> LIVE_DATA_FACTORY = MutableLiveData::new;

    public static final Function0<FollowApi> STATE_FACTORY = Initializers::followApi;

    private Initializers() {
    }

    private static FollowApi followApi() {
        return ApiFactory.getInstance().create(FollowApi.class);
    }
}
