// Stand-in for Google UMP's UserMessagingPlatform (com.google.android.ump), which the registry
// doesn't serve: the listener types the app's code implements.
package com.google.android.ump;

public class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }
}
