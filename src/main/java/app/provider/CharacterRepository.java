package app.provider;

/**
 * A provider by kind. Kind 1 is the absent provider SwitchingProvider holds until the real one is
 * available: it gives null.
 */
public final class CharacterRepository implements com.google.firebase.inject.Provider {
    public final int kind;

    public CharacterRepository(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
