/*
 * Reacts to a yes/no answer for one generated character image: on true it sets that item's status
 * to 0 and asks the controller to reload the image at the same index, passing an action built from
 * the popup and 1; on false it does nothing.
 */
package app.character;

import com.talralor.haiv2.agent.create.data.CreateCharacterImageResponse;
import com.talralor.haiv2.agent.create.popup.CharacterGeneratedResultsPopup;

import functions.ValueConsumer;

public final class RegenConfirmCallback implements ValueConsumer {
    public final ImageAdapter viewModel;
    public final int index;
    public final CharacterGeneratedResultsPopup popup;

    public RegenConfirmCallback(ImageAdapter viewModel, int index, CharacterGeneratedResultsPopup popup) {
        this.viewModel = viewModel;
        this.index = index;
        this.popup = popup;
    }

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            ((CreateCharacterImageResponse) this.viewModel.getController().getItems().get(this.index)).setStatus(0);
            this.viewModel.getController().loadImageAt(this.index, new IndicatorSetupAction(this.popup, 1));
        }
    }
}
