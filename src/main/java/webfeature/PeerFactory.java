package webfeature;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import java.util.concurrent.Callable;

/** Kind 0: makes the peer of a reply proxy, the first time the WebView asks for it. */
public final class PeerFactory implements Callable<Object> {
    private final IsomorphicObjectBoundaryInterface boundary;
    private final int kind;

    public PeerFactory(IsomorphicObjectBoundaryInterface boundary, int kind) {
        this.boundary = boundary;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return new ReplyProxyPeer((JsReplyProxyBoundaryInterface) boundary);
    }
}
