/*
 * Retrofit converter factory backed by one Gson instance. For each requested type it resolves a
 * Gson TypeAdapter and wraps it: response bodies go to a GsonResponseBodyConverter, and request
 * bodies go to a k3_2 built with the same Gson and adapter.
 */
package ralteza;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        // The factory method rejects a null Gson with a NullPointerException before any converter
        // is built.
        if (gson != null) {
            return new GsonConverterFactory(gson);
        }
        throw new NullPointerException("gson == null");
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        // The adapter is looked up from the Gson instance each time Retrofit asks for a converter
        // for a type.
        return new GsonResponseBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new k3_2(gson, 13, gson.getAdapter(typeToken));
    }
}
