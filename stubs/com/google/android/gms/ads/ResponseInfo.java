// Stand-in for Google Mobile Ads' ResponseInfo (com.google.android.gms.ads), which the registry
// doesn't serve: which adapter answered an ad request.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
