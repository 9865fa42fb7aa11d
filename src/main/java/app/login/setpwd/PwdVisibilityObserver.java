/*
 * Applies a password-visibility flag from LiveData to one of two fields of RegisterSetPwdActivity.
 * Type 0 drives the password field and its toggle, and any other type drives the confirm field and
 * its toggle. On each change the observer switches the field's input type, moves the cursor to the
 * end and sets the toggle's selected state.
 */
package app.login.setpwd;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.talralor.haiv2.login.setpwd.RegisterSetPwdActivity;

public final class PwdVisibilityObserver implements Observer {
    /**
     * 0 selects etPwd and showPwd; any other value selects etConfirmPwd and showConfirmPwd.
     */
    public final int type;
    public final RegisterSetPwdActivity activity;

    public PwdVisibilityObserver(RegisterSetPwdActivity registerSetPwdActivity, int type) {
        this.type = type;
        this.activity = registerSetPwdActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The value must be a Boolean; a null value throws NullPointerException when
                // unboxed below.
                Boolean bool = (Boolean) obj;
                RegisterSetPwdActivity registerSetPwdActivity = this.activity;
                EditText etPwd = registerSetPwdActivity.binding.etPwd;
                // 145 = visible password text, 129 = hidden password text
                if (bool.booleanValue()) {
                    etPwd.setInputType(145);
                } else {
                    etPwd.setInputType(129);
                }
                // After the input type changes, the cursor is placed after the last character so
                // typing continues at the end.
                etPwd.setSelection(etPwd.getText().length());
                // The toggle's selected state mirrors the flag, so the icon matches whether the
                // text is shown.
                registerSetPwdActivity.binding.showPwd.setSelected(bool.booleanValue());
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                RegisterSetPwdActivity registerSetPwdActivity2 = this.activity;
                EditText etConfirmPwd = registerSetPwdActivity2.binding.etConfirmPwd;
                if (bool2.booleanValue()) {
                    etConfirmPwd.setInputType(145);
                } else {
                    etConfirmPwd.setInputType(129);
                }
                etConfirmPwd.setSelection(etConfirmPwd.getText().length());
                registerSetPwdActivity2.binding.showConfirmPwd.setSelected(bool2.booleanValue());
                return;
        }
    }
}
