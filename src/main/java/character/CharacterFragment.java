/*
 * Base view model that exposes a CharacterApi instance obtained from u0_2.k when it is
 * constructed.
 */
package character;

import androidx.fragment.app.u0_2;

import com.talralor.haiv2.base.BaseViewModel;

public final class CharacterFragment extends BaseViewModel {
    public final CharacterApi viewModel = (CharacterApi) u0_2.k(CharacterApi.class);
}
