// Stand-in for MobSDK's ResultCallback (com.mob.tools.utils), which the registry doesn't serve: a
// one-value answer.
package com.mob.tools.utils;

public abstract class ResultCallback<T> {
    public abstract void onResult(T result);
}
