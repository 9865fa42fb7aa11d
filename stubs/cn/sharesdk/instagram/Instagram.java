// Stand-in for ShareSDK's Instagram platform (cn.sharesdk.instagram.Instagram), which the registry doesn't serve.
// Shares as every stand-in platform does (see cn.sharesdk.framework.Platform).
package cn.sharesdk.instagram;

import cn.sharesdk.framework.Platform;

public class Instagram extends Platform {
    public static final String NAME = "Instagram";

    @Override
    public String getName() {
        return NAME;
    }
}
