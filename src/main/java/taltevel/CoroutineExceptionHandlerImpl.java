package taltevel;

import kotlin.coroutines.CoroutineContext;

import coroutine.CoroutineErrorHandler;

import coroutinecontext.BaseContextElement;

import keys.ContextKeys;

/**
 * Registered under ContextKeys.EXCEPTION_HANDLER. Any exception passed to handleException is
 * discarded.
 */
public final class CoroutineExceptionHandlerImpl
                               extends BaseContextElement
                               implements CoroutineErrorHandler {

    private volatile Object _preHandler;

    public CoroutineExceptionHandlerImpl() {
        super(ContextKeys.EXCEPTION_HANDLER);
        this._preHandler = this;
    }

    /**
     * The body is empty: exceptions routed here are neither logged nor rethrown.
     */
    @Override
    public void handleException(CoroutineContext context, Throwable ex) {
    }
}
