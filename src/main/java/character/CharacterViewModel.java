/*
 * View model holding the current character, a search keyword that starts empty rather than null,
 * and a CharacterApi created on first access.
 */
package character;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.home.character.CharacterData;

import kotlin.Lazy;
import kotlin.LazyKt;

import lambdas.Initializers;

public final class CharacterViewModel extends BaseViewModel {
    public CharacterData characterData;
    public String keyword = "";
    public final Lazy<CharacterApi> repo = LazyKt.lazy(Initializers.forCharacterViewModel);
}
