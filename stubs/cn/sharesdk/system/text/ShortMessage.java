// Stand-in for ShareSDK's short message (SMS) platform (cn.sharesdk.system.text.ShortMessage), which the registry doesn't serve.
// Shares as every stand-in platform does (see cn.sharesdk.framework.Platform).
package cn.sharesdk.system.text;

import cn.sharesdk.framework.Platform;

public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";

    @Override
    public String getName() {
        return NAME;
    }
}
