package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * A proto message without fields; DefaultInstanceHolder is its builder.
 */
public final class ProfileHost extends GeneratedMessageLite {
    private static final ProfileHost DEFAULT_INSTANCE;
    private static volatile Parser<ProfileHost> PARSER;

    static {
        ProfileHost defaultInstance = new ProfileHost();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProfileHost.class, defaultInstance);
    }

    private ProfileHost() {
    }

    public static ProfileHost getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (MethodSwitchMap.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[method.ordinal()]) {
            case 1:
                return new ProfileHost();
            case 2:
                return new DefaultInstanceHolder();
            case 3:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ProfileHost> parser = PARSER;
                if (parser == null) {
                    synchronized (ProfileHost.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
