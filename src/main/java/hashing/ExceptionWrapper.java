package hashing;

import java.security.MessageDigest;

/** A hasher over a message digest. */
public final class ExceptionWrapper {
    public final MessageDigest digest;

    public ExceptionWrapper(MessageDigest digest) {
        this.digest = digest;
    }
}
