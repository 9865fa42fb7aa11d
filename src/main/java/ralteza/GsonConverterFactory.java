package ralteza;

import app.codec.j_2;
import app.codec.k_2;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.dispatch3.k2_2;

public final class GsonConverterFactory extends j_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        if (gson != null) {
            return new GsonConverterFactory(gson);
        }
        throw new NullPointerException("gson == null");
    }

    @Override
    public final k_2 a(Type type) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new GsonResponseBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final k_2 b(Type type, Annotation[] annotations, k2_2 retrofit) {
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new k3_2(gson, 13, gson.getAdapter(typeToken));
    }
}
