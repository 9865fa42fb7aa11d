/*
 * A click listener for ResetPwdSuccessActivity. Mode 0 and every other mode both call finish() on
 * the activity, so the mode does not change what a click does.
 */
package resetpwd;

import android.view.View;

import com.talralor.haiv2.login.resetpwd.ResetPwdSuccessActivity;

public final class ResetPwdFinishListener implements View.OnClickListener {
    public final int mode;
    public final ResetPwdSuccessActivity owner;

    public ResetPwdFinishListener(ResetPwdSuccessActivity resetPwdSuccessActivity, int i) {
        this.mode = i;
        this.owner = resetPwdSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.finish();
                break;
            default:
                this.owner.finish();
                break;
        }
    }
}
