package imaging;

import fragment.BaseFragment;
import settings.OptionSet;

/** The view-model holder of a fragment, made with its options. */
public final class CharacterViewModelHolder {
    public final BaseFragment fragment;
    public final OptionSet options;

    public CharacterViewModelHolder(BaseFragment fragment, OptionSet options) {
        this.fragment = fragment;
        this.options = options;
    }
}
