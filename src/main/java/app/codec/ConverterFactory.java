package app.codec;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * Picks the converter for a request body or response body type; null means this factory does not
 * handle the type (the next factory is asked).
 */
public abstract class ConverterFactory {

    /** The converter that turns a value of type into a request body, or null. */
    public Converter bodyConverter(Type type) {
        return null;
    }

    /** The converter that turns a response body into a value of type, or null. */
    public Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
