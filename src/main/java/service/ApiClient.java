/*
 * Builds the picture service through ApiFactory once, when getInstance first runs; getInstance is
 * synchronized, so concurrent first calls still share one instance.
 */
package service;

import network.ApiFactory;

/**
 * The character pictures service, one for the app.
 */
public final class ApiClient {
    private static ApiClient instance;

    public final PictureApi service = ApiFactory.getInstance().create(PictureApi.class);

    private ApiClient() {
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
}
