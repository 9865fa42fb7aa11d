package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

/**
 * Three uses under one name. Built on a log presenter it is the app logger: {@link #c(Object,
 * String, String, Throwable)} writes one message at its priority. Built with Gson, tag 13 and a
 * type adapter it turns a request body object into JSON. As the analytics background monitor
 * it holds the pending background task in {@link #c} and its session manager in {@link #d}.
 */
public final class k3_2 implements Converter<Object, RequestBody> {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

    public Object c;
    public Object d;
    private final Gson gson;
    private final TypeAdapter<Object> adapter;

    public k3_2(Object presenter) {
        this.d = presenter;
        this.gson = null;
        this.adapter = null;
    }

    @SuppressWarnings("unchecked")
    public k3_2(Gson gson, int tag, TypeAdapter<?> adapter) {
        this.gson = gson;
        this.adapter = (TypeAdapter<Object>) adapter;
    }

    /** Logs msg (and error, if any) under tag at the priority named by priority (DEBUG, ERROR ...). */
    public final void c(Object priority, String tag, String msg, Throwable error) {
        String text = error == null ? msg : msg + '\n' + Log.getStackTraceString(error);
        Log.println(levelOf(String.valueOf(priority)), tag, text);
    }

    private static int levelOf(String priority) {
        switch (priority) {
            case "VERBOSE":
                return Log.VERBOSE;
            case "DEBUG":
                return Log.DEBUG;
            case "WARN":
                return Log.WARN;
            case "ERROR":
                return Log.ERROR;
            case "ASSERT":
                return Log.ASSERT;
            default:
                return Log.INFO;
        }
    }

    @Override
    public final RequestBody convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = this.gson.newJsonWriter(writer);
        this.adapter.write(jsonWriter, value);
        jsonWriter.close();
        return RequestBody.create(buffer.readByteString(), JSON);
    }
}
