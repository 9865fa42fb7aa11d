package camera;

/** The target class a camera use-case config names. */
public final class CharacterStatusMapping {
}
