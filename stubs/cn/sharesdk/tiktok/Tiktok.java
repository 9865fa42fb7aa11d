// Stand-in for ShareSDK's TikTok platform (cn.sharesdk.tiktok.Tiktok), which the registry doesn't serve.
// Shares as every stand-in platform does (see cn.sharesdk.framework.Platform).
package cn.sharesdk.tiktok;

import cn.sharesdk.framework.Platform;

public class Tiktok extends Platform {
    public static final String NAME = "Tiktok";

    @Override
    public String getName() {
        return NAME;
    }
}
