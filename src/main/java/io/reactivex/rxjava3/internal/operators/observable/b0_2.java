package io.reactivex.rxjava3.internal.operators.observable;

import io.reactivex.rxjava3.disposables.Disposable;

/** An observer whose subscription to its source ({@link #d}) is disposed on another scheduler. */
public class b0_2 {
    public Disposable d;
}
