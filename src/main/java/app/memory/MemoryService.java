/*
 * Keeps one MemoryService, created on the first getInstance call; its api is the MemoryApi that
 * ApiFactory builds then.
 */
package app.memory;

import network.ApiFactory;

/**
 * The memory service, one for the app.
 */
public final class MemoryService {
    private static MemoryService instance;

    public final MemoryApi api = ApiFactory.getInstance().create(MemoryApi.class);

    private MemoryService() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized MemoryService getInstance() {
        if (instance == null) {
            instance = new MemoryService();
        }
        return instance;
    }
}
