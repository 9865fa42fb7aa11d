package app.imageutil;

import com.facebook.FacebookException;

import org.json.JSONObject;

/** Receives the answer of a JSON request: the reply object, or the error that ended it. */
public interface JsonResultCallback {
    void onSuccess(JSONObject json);

    void onError(FacebookException error);
}
