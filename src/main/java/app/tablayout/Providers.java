package app.tablayout;

import agentcreate.CreateImagePromptRepository;
import app.player.AudioPlayer;

import kotlin.jvm.functions.Function0;

import network.ApiFactory;

/**
 * The initializers of the voice step's lazy values: CONFIG_LOADER gives the player of the voice
 * samples, TAG_LOADER the creation steps' service.
 */
public final class Providers {

    public static final Function0<AudioPlayer> CONFIG_LOADER = AudioPlayer::new;

    public static final Function0<CreateImagePromptRepository> TAG_LOADER = Providers::repository;

    private Providers() {
    }

    private static CreateImagePromptRepository repository() {
        return ApiFactory.getInstance().create(CreateImagePromptRepository.class);
    }
}
