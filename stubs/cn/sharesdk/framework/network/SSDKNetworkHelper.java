// Stand-in for ShareSDK's SSDKNetworkHelper (cn.sharesdk.framework.network), which the registry
// doesn't serve. The share stand-ins have no network (the platforms' servers can't be had), so
// every request fails with an IOException saying so.
package cn.sharesdk.framework.network;

import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class SSDKNetworkHelper {
    private static final SSDKNetworkHelper INSTANCE = new SSDKNetworkHelper();

    private SSDKNetworkHelper() {
    }

    public static SSDKNetworkHelper getInstance() {
        return INSTANCE;
    }

    public String httpPost(String url, ArrayList<KVPair<String>> values, String api, int platformId)
            throws Throwable {
        throw unreachable(url);
    }

    public void jsonPost(String url, HashMap<String, Object> values, ArrayList<KVPair<String>> headers,
            NetworkHelper.NetworkTimeOut timeOut, HttpResponseCallback callback) throws Throwable {
        throw unreachable(url);
    }

    private static IOException unreachable(String url) {
        return new IOException("no network in the share stand-in: " + url);
    }
}
