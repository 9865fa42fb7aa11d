/*
 * A subclass of SetPwdViewModel with no members of its own; all of its behavior comes from that
 * class.
 */
package resetpwd;

import app.login.setpwd.SetPwdViewModel;

public final class ResetPwdView extends SetPwdViewModel {
}
