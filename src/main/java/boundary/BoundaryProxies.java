package boundary;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

/** Views an object the WebView hands over (an invocation handler) as one of the support library's boundary interfaces. */
public final class BoundaryProxies {
    private BoundaryProxies() {
    }

    public static <T> T unwrap(Class<T> boundaryInterface, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryInterface, handler);
    }
}
