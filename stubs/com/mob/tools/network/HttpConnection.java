// Stand-in for MobSDK's HttpConnection (com.mob.tools.network), which the registry doesn't serve:
// an answered HTTP request.
package com.mob.tools.network;

import java.io.IOException;
import java.io.InputStream;

public interface HttpConnection {
    InputStream getInputStream() throws IOException;
}
