/*
 * Handles a Boolean result for a character wait view. It first clears the view's request flag. It
 * then calls CharacterStatusHelper.requestShow on true, or hides the presenter's loading on false.
 */
package character;

import network.ResultCallback;

import com.talralor.haiv2.home.character.CharacterWaitView;

public final class CharacterWaitSubscriber extends ResultCallback {
    public final CharacterWaitView view;
    public final CharacterFragment2 presenter;

    public CharacterWaitSubscriber(CharacterWaitView view, CharacterFragment2 presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object o) {
        // Unboxing throws if the result is null or not a Boolean.
        boolean confirmed = ((Boolean) o);
        view.setRequest(false);
        if (confirmed) {
            CharacterStatusHelper.requestShow();
        } else {
            presenter.showLoading(false);
        }
    }
}
