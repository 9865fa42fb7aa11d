/*
 * Re-validates the email field after every edit. It stores the boolean result in the activity's
 * view model under the EMAIL_VALID_STATE key, so other UI can react to validity without reading
 * the text itself.
 */
package app.login.input;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.talralor.haiv2.base.BaseViewModel;
import com.talralor.haiv2.login.accountinput.AccountInputActivity;

import java.util.regex.Pattern;

public final class EmailInputWatcher implements TextWatcher {
    public final AccountInputActivity activity;
    public final EditText emailField;

    public EmailInputWatcher(AccountInputActivity activity, EditText emailField) {
        this.activity = activity;
        this.emailField = emailField;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        BaseViewModel viewModel = activity.viewModel;
        String email = emailField.getText().toString();
        // matches() must consume the whole string, so an empty field or one with spaces around the
        // address yields false.
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        viewModel.putState(pattern.matcher(email).matches(), "EMAIL_VALID_STATE");
    }

    @Override
    public void beforeTextChanged(CharSequence c, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence c, int i, int i1, int i2) {
    }
}
