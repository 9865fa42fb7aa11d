package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talralor.haiv2.base.util.popup.ReportCharacterPopup;
import com.talralor.haiv2.login.addprofile.AddProfileActivity;
import com.talralor.haiv2.login.pwdentry.PasswordEntryActivity;
import com.talralor.haiv2.login.setpwd.RegisterSetPwdActivity;
import com.talralor.haiv2.login.verifyemail.VerifyEmailCodeActivity;

import app.chat.ui.ChatInputController;
import app.prompt.PromptCreateFragment;

/**
 * The app's text watchers; the tag says which field of which host is watched. Each acts once the
 * text has changed: 5 keeps the report's extra text, 6 refreshes the chat input's send state,
 * 7 enables the prompt's create button, 8 keeps the new nickname, 9 checks the login password,
 * 10 checks the new password and its confirmation, 11 enables Next once a code is typed.
 */
public final class s2_2 implements TextWatcher {
    /** The shortest password accepted ("Use at least 6 characters"). */
    private static final int MIN_PASSWORD_LENGTH = 6;

    public final Object host;
    public final int tag;

    public s2_2(Object host, int tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.tag) {
            case 5:
                ((ReportCharacterPopup) this.host).setAdditionText(s.toString());
                return;
            case 6:
                ((ChatInputController) this.host).updateInputModeViews();
                return;
            case 7:
                PromptCreateFragment.updateSendButton((PromptCreateFragment) this.host);
                return;
            case 8:
                ((AddProfileActivity) this.host).viewModel.userInfo.userName = s.toString();
                return;
            case 9: {
                PasswordEntryActivity activity = (PasswordEntryActivity) this.host;
                // A new attempt clears the last error.
                activity.viewModel.putState(s.length() >= MIN_PASSWORD_LENGTH, "pwdValid");
                activity.viewModel.putState("", "errorMsg");
                return;
            }
            case 10: {
                // The same watcher is on both fields, so both checks are redone on either edit.
                RegisterSetPwdActivity activity = (RegisterSetPwdActivity) this.host;
                String password = activity.binding.etPwd.getText().toString();
                String confirm = activity.binding.etConfirmPwd.getText().toString();
                activity.viewModel.putState(password.length() >= MIN_PASSWORD_LENGTH, "firstPwdValid");
                activity.viewModel.putState(password.equals(confirm), "confirmPwdSame");
                return;
            }
            default:
                ((VerifyEmailCodeActivity) this.host).binding.next.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
