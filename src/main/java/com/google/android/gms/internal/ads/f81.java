package com.google.android.gms.internal.ads;

/** Tink's LegacyKmsEnvelopeAeadKey (play-services-ads' copy): a its parameters; it has no id requirement. */
public final class f81 extends ns {
    /** LegacyKmsEnvelopeAeadParameters: a the key-encryption key URI, b the template of new data keys. */
    public static final class Parameters extends a61 {
        public final String a;
        public final ed1 b;

        public Parameters(String kekUri, ed1 dekTemplate) {
            this.a = kekUri;
            this.b = dekTemplate;
        }
    }

    public final Parameters a;

    public f81(Parameters parameters) {
        this.a = parameters;
    }
}
