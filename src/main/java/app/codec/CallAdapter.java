/*
 * Declares an adapter that turns a Call into some other object and reports the response type it
 * handles.
 */
package app.codec;

import java.lang.reflect.Type;

public interface CallAdapter {
    Type getResponseType();

    Object adapt(Call invocation);
}
