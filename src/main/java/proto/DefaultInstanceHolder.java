package proto;

import com.google.protobuf.o0_2;

public final class DefaultInstanceHolder extends o0_2
{
    public DefaultInstanceHolder() {
        super(ProfileHost.getDefaultInstance());
    }
}
