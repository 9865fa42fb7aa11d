/*
 * Declares a factory that picks a CallAdapter from a return type and its annotations.
 */
package app.codec;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory {
    public abstract CallAdapter getCallAdapter(Type returnType, Annotation[] annotations);
}
