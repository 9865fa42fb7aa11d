/*
 * A subclass of AccountInputPresenter that declares no members, so all of its behavior is
 * inherited.
 */
package resetpwd;

import app.login.input.AccountInputPresenter;

public final class ResetPwdHelper extends AccountInputPresenter {
}
