package dialog;

import android.app.Activity;

import app.log.ToastHelper;
import com.talralor.haiv2.pay.StoreActivity;

/**
 * Dialog shortcuts of the create screens.
 */
public final class Dialogs {

    private Dialogs() {
    }

    /** Too few diamonds for what was asked: says so and opens the diamond store. */
    public static void showNotEnoughDiamond(Activity activity) {
        ToastHelper.showShort("Not enough diamonds");
        StoreActivity.start(activity);
    }
}
