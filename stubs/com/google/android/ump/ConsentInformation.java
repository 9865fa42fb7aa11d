// Stand-in for Google UMP's ConsentInformation (com.google.android.ump), which the registry
// doesn't serve: the listener type the app's code implements for a failed consent update.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
