/*
 * Supplies a coroutine context element that acts as the uncaught-exception handler for coroutines
 * it is installed in.
 */
package taltevel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;


/**
 * Registered under CoroutineExceptionHandler.Key. Any exception passed to handleException is
 * discarded.
 */
public final class CoroutineExceptionHandlerImpl
                               extends AbstractCoroutineContextElement
                               implements CoroutineExceptionHandler {

    private volatile Object _preHandler;

    public CoroutineExceptionHandlerImpl() {
        // Passing the handler key makes context lookups under CoroutineExceptionHandler.Key return
        // this instance.
        super(CoroutineExceptionHandler.Key);
        // The field ends up referring to this instance itself.
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable ex) {
    }
}
