// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms.ads), which the registry
// doesn't serve: one ad request, built with its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
