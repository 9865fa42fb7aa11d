package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Part of the backend stand-in (see Backend): one request as a route sees it, with the parameters
 * from the JSON body or the query string and the signed-in user.
 */
final class Req {
    final String method, path;
    final Map<String, String> query;
    final JsonElement json;
    final byte[] bytes;
    final String contentType;
    final State.User user;

    Req(String method, String path, Map<String, String> query, JsonElement json, byte[] bytes,
        String contentType, State.User user) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.json = json;
        this.bytes = bytes;
        this.contentType = contentType;
        this.user = user;
    }

    /** The JSON body as an object; query parameters fill in for a missing body. */
    JsonObject body() {
        JsonObject o = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        for (Map.Entry<String, String> e : query.entrySet()) {
            if (!o.has(e.getKey())) o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    String str(String key) {
        return J.s(body(), key);
    }

    /** The first of several names the parameter may come under. */
    String str(String... keys) {
        JsonObject b = body();
        for (String k : keys) {
            String v = J.s(b, k);
            if (v != null) return v;
        }
        return null;
    }

    String need(String key) {
        String v = str(key);
        if (v == null || v.isEmpty()) throw new Backend.Fail(400, key + " is required");
        return v;
    }

    long num(String key, long dflt) {
        return J.l(body(), key, dflt);
    }

    int num(String key, int dflt) {
        return J.i(body(), key, dflt);
    }

    boolean bool(String key, boolean dflt) {
        return J.b(body(), key, dflt);
    }

    List<String> list(String key) {
        return J.strs(body(), key);
    }

    /** The signed-in user (a guest session counts). */
    State.User user() {
        if (user == null) throw new Backend.Fail(401, "Please log in");
        return user;
    }

    /** A registered (not anonymous) user. */
    State.User member() {
        State.User u = user();
        if (u.anonymous) throw new Backend.Fail(401, "Please log in");
        return u;
    }
}
