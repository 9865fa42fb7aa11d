package network;

import annotation.JsonKeyNaming;
import app.network2.CommonRequestInterceptor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URI;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (Gson bodies; RxJava 3 or suspend calls, as each interface
 * declares) on one OkHttp client that carries CommonRequestInterceptor's modes: 0 common headers,
 * 1 a 401 posts LogoutEvent, 3 per-request timeouts. The static wrappers run a call on the io
 * scheduler and deliver on the main thread.
 *
 * The server is a setting: the system property {@link #SERVER_URL} (for example
 * "http://127.0.0.1:8080/") points the API, the chat and speech sockets and the file hosts the
 * code names at one server; unset, the code's own hosts are used.
 */
public final class ApiFactory {

    public static final String SERVER_URL = "hai.server.url";

    /** The API host; the chat socket wss://api.chat.example/v2/chat is on it. */
    public static final String DEFAULT_SERVER_URL = "https://api.chat.example/";

    public static final String CHAT_SOCKET_URL = "wss://api.chat.example/v2/chat";

    public static final String SPEECH_SOCKET_URL = "wss://api.chat.example/v2/speech";

    private static OkHttpClient client;
    private static Retrofit retrofit;
    private static String retrofitUrl;

    private ApiFactory() {
    }

    /** The API base URL, ending in "/". */
    public static String baseUrl() {
        String server = System.getProperty(SERVER_URL);
        if (server == null || server.isEmpty()) {
            return DEFAULT_SERVER_URL;
        }
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * A URL the code names (API, socket or file host), moved onto the configured server: scheme
     * and host are replaced, path and query kept (ws/wss follow http/https). Unchanged when no
     * server is set.
     */
    public static String url(String codeUrl) {
        String server = System.getProperty(SERVER_URL);
        if (server == null || server.isEmpty() || codeUrl == null) {
            return codeUrl;
        }
        URI target = URI.create(server);
        URI source = URI.create(codeUrl);
        String scheme = target.getScheme();
        if (source.getScheme().startsWith("ws")) {
            scheme = "https".equals(scheme) ? "wss" : "ws";
        }
        String path = source.getRawPath() == null ? "" : source.getRawPath();
        String query = source.getRawQuery() == null ? "" : "?" + source.getRawQuery();
        return scheme + "://" + target.getRawAuthority() + path + query;
    }

    public static String chatSocketUrl() {
        return url(CHAT_SOCKET_URL);
    }

    public static String speechSocketUrl() {
        return url(SPEECH_SOCKET_URL);
    }

    /** Installs the interceptors every app request goes through. */
    public static OkHttpClient.Builder configure(OkHttpClient.Builder builder) {
        builder.addInterceptor(new CommonRequestInterceptor(0));
        builder.addInterceptor(new CommonRequestInterceptor(1));
        builder.addInterceptor(new CommonRequestInterceptor(3));
        return builder;
    }

    /** The one OkHttp client; the chat socket builds on it too. */
    public static synchronized OkHttpClient client() {
        if (client == null) {
            client = configure(new OkHttpClient.Builder()).build();
        }
        return client;
    }

    /** The Retrofit instance for the current base URL; create(Api.class) gives a service. */
    public static synchronized Retrofit getInstance() {
        String base = baseUrl();
        if (retrofit == null || !base.equals(retrofitUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create(JsonKeyNaming.gson()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
            retrofitUrl = base;
        }
        return retrofit;
    }

    /** Subscribes on io and delivers on the main thread. */
    public static <T> Observable<T> applySchedulers(Observable<T> source) {
        return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    // The callers name the same wrapper in several ways.

    public static <T> Observable<T> wrap(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> request(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> execute(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> schedule(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> create(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> call(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> from(Observable<T> source) {
        return applySchedulers(source);
    }

    public static <T> Observable<T> toObservable(Observable<T> source) {
        return applySchedulers(source);
    }
}
