package logging;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/**
 * The crash shield around the Facebook SDK's code: an object that crashed before is skipped, and a
 * throwable caught in it is handed to the SDK's crash shield.
 */
public final class Log2 {
    private Log2() {
    }

    public static boolean isDisabled(Object owner) {
        return CrashShieldHandler.isObjectCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        CrashShieldHandler.handleThrowable(throwable, owner);
    }
}
