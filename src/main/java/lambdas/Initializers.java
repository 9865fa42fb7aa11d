package lambdas;

import character.CharacterApi;

import kotlin.jvm.functions.Function0;

import network.ApiFactory;

/**
 * The initializers of the character package's lazy values: each gives the character API service.
 */
public final class Initializers {

    public static final Function0<CharacterApi> forStatusHelper = Initializers::characterApi;

    public static final Function0<CharacterApi> forCharacterViewModel = Initializers::characterApi;

    public static final Function0<CharacterApi> forAudioViewModel = Initializers::characterApi;

    private Initializers() {
    }

    private static CharacterApi characterApi() {
        return ApiFactory.getInstance().create(CharacterApi.class);
    }
}
