package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

/**
 * AES-CTR-HMAC-AEAD proto serialization (Tink's copy in play-services-ads): a_4 the serializer;
 * a/b read the proto hash type and output prefix type, c/d write the HMAC params and prefix type.
 */
public final class x61 {
    public static final u91 a_4 = new u91("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");

    private x61() {
    }

    /** The HashType number of the proto -> hash type name. */
    public static String a(int hash) throws GeneralSecurityException {
        switch (hash) {
            case 1:
                return "SHA1";
            case 2:
                return "SHA384";
            case 3:
                return "SHA256";
            case 4:
                return "SHA512";
            case 5:
                return "SHA224";
            default:
                throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }

    /** The output prefix type -> variant. */
    public static String b(zzgvz outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case TINK:
                return "TINK";
            case CRUNCHY:
            case LEGACY:
                return "CRUNCHY";
            case RAW:
                return "NO_PREFIX";
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }

    /** The HMAC params proto of the parameters: their hash type and tag size. */
    public static ad1 c(v61 parameters) throws GeneralSecurityException {
        int hash;
        switch (parameters.f) {
            case "SHA1":
                hash = 1;
                break;
            case "SHA384":
                hash = 2;
                break;
            case "SHA256":
                hash = 3;
                break;
            case "SHA512":
                hash = 4;
                break;
            case "SHA224":
                hash = 5;
                break;
            default:
                throw new GeneralSecurityException("Unable to serialize HashType " + parameters.f);
        }
        return new ad1(hash, parameters.d);
    }

    /** The variant -> output prefix type. */
    public static zzgvz d(String variant) throws GeneralSecurityException {
        return q81.b(variant);
    }
}
