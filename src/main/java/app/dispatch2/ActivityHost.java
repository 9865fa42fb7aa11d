/*
 * Gives code access to an Activity and a way to start another activity for a result through one
 * host object.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
