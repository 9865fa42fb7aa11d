package app.component;

import java.lang.reflect.InvocationHandler;

/** One message port passed along with a web message (the WebView's port, behind its invocation handler). */
public final class PortHandle {
    public final InvocationHandler handler;

    public PortHandle(InvocationHandler handler) {
        this.handler = handler;
    }
}
