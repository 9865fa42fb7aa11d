// Stand-in for ShareSDK's AuthorizeListener (cn.sharesdk.framework.authorize), which the registry
// doesn't serve: the outcome of a platform authorization.
package cn.sharesdk.framework.authorize;

import android.os.Bundle;

public interface AuthorizeListener {
    void onComplete(Bundle values);

    void onError(Throwable throwable);
}
