/*
 * Holds one CharacterFragment2, the type stored in CharacterStatusHelper.presenter.
 */
package character;

public final class CharacterPresenterHolder {
    public final CharacterFragment2 presenter;
    public CharacterPresenterHolder(CharacterFragment2 presenter) {
        this.presenter = presenter;
    }
}
