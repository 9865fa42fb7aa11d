// Stand-in for Snap Kit, renamed to the com.belrorix namespace (Creative Kit's SnapCreative, com.belrorix.creativekit),
// which no registry serves under that name: hands out the send API and the media factory.
package com.belrorix.creativekit;

import android.content.Context;

import com.belrorix.creativekit.api.SnapCreativeKitApi;
import com.belrorix.creativekit.media.SnapMediaFactory;

public class SnapCreative {
    private SnapCreative() {
    }

    public static SnapCreativeKitApi getApi(Context context) {
        return new SnapCreativeKitApi();
    }

    public static SnapMediaFactory getMediaFactory(Context context) {
        return new SnapMediaFactory();
    }
}
