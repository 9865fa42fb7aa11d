/*
 * Keeps a single lazily made profile service; getInstance builds it on first call, creating its
 * ProfileApi through ApiFactory.
 */
package repository;

import network.ApiFactory;

/**
 * The characters' profile service, one for the app.
 */
public final class ProfileRepository {
    private static ProfileRepository instance;

    public final ProfileApi api = ApiFactory.getInstance().create(ProfileApi.class);

    private ProfileRepository() {
    }

    /**
     * Synchronized so two threads calling first can't each build an instance.
     */
    public static synchronized ProfileRepository getInstance() {
        if (instance == null) {
            instance = new ProfileRepository();
        }
        return instance;
    }
}
