/*
 * Submits the current email text to the activity's view model when the keyboard's Done action
 * fires.
 */
package app.login.input;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.talralor.haiv2.login.accountinput.AccountInputActivity;

public final class EmailSubmitListener implements TextView.OnEditorActionListener {
    public final AccountInputActivity activity;
    public final EditText emailField;

    public EmailSubmitListener(AccountInputActivity activity, EditText emailField) {
        this.activity = activity;
        this.emailField = emailField;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Other actions, such as Next or Go, do nothing here, and so do hardware key events
        // reported with an unspecified actionId.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String email = emailField.getText().toString();
            activity.viewModel.submitEmail(email);
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs after the submit.
        return false;
    }
}
