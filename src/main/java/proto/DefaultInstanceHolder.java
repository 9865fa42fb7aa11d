/*
 * Builder for ProfileHost messages that starts from the message's default instance.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class DefaultInstanceHolder extends Builder
{
    public DefaultInstanceHolder() {
        super(ProfileHost.getDefaultInstance());
    }
}
