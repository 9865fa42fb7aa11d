/*
 * Declares two emit operations, each taking a continuation: yieldValue for one object and yieldAll
 * for an iterator's items.
 */
package app.util.sequence;

import badge.handler.Continuation2;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class SequenceBuilder {
    public abstract CoroutineSingletons yieldValue(Object obj, Continuation2 continuation);

    public abstract Object yieldAll(Iterator iterator, Continuation2 continuation);
}
