package annotation;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * Gson field naming by {@link JsonKey}: an annotated field goes by the key, any other by its own
 * name. {@link #gson()} is the app's one Gson built with it.
 */
public final class JsonKeyNaming implements FieldNamingStrategy {

    public static final JsonKeyNaming INSTANCE = new JsonKeyNaming();

    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(INSTANCE).create();

    private JsonKeyNaming() {
    }

    public static Gson gson() {
        return GSON;
    }

    @Override
    public String translateName(Field field) {
        JsonKey key = field.getAnnotation(JsonKey.class);
        return key != null ? key.value() : field.getName();
    }
}
