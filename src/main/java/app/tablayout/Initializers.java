package app.tablayout;

import app.moment.adapter.MomentApi;

import kotlin.jvm.functions.Function0;

import network.ApiFactory;

/**
 * The initializers of the create screens' lazy values: LOADER gives the moment API service.
 */
public final class Initializers {

    public static final Function0<MomentApi> LOADER = Initializers::momentApi;

    private Initializers() {
    }

    private static MomentApi momentApi() {
        return ApiFactory.getInstance().create(MomentApi.class);
    }
}
